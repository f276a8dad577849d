// Plain stand-in for AppCenter's Analytics service: only named when AppCenter starts.
package com.microsoft.appcenter.analytics;

public class Analytics {
}
