// Plain stand-in for AppCenter's Crashes service: only named when AppCenter starts.
package com.microsoft.appcenter.crashes;

public class Crashes {
}
