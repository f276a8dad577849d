// Plain stand-in for OneSignal (obfuscated name c.g.e2): keeps the builder, registers nothing.
package c.g;

import android.content.Context;

public class e2 {
    public static g_2 L = new g_2(null);

    public enum s {
        None, InAppAlert, Notification
    }

    /** The init builder. */
    public static class g_2 {
        public Context a;
        public Object b;
        public Object c_4;
        public boolean g;
        public boolean i;
        public s j = s.InAppAlert;

        public g_2(Context context) {
            this.a = context;
        }
    }

    public static g_2 I(Context context) {
        return new g_2(context);
    }

    /** init: the placeholder ids register nothing. */
    public static void v(Context context, String googleProjectNumber, String appId, Object openedHandler,
                         Object receivedHandler) {
    }
}
