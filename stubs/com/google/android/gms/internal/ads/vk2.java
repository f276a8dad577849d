// Plain stand-in for Google Mobile Ads' ad request parcel (internal class vk2).
package com.google.android.gms.internal.ads;

public class vk2 {
}
