// Plain stand-in for OneSignal: keeps the builder, registers nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static Builder initBuilder = new Builder(null);

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    /**
     * Settings are bare public fields; the public OneSignal builder has setters and its own
     * init(), which this one lacks.
     */
    public static class Builder {
        public Context context;
        public Object openedHandler;
        public Object receivedHandler;
        public boolean g;
        public boolean displayOptionCarryOver;
        public OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /** The placeholder ids register nothing. */
    public static void init(Context context, String googleProjectNumber, String appId, Object openedHandler,
                            Object receivedHandler) {
    }
}
