// Plain stand-in for Google Mobile Ads' initialization listener (internal class ua).
package com.google.android.gms.internal.ads;

public class ua {
}
