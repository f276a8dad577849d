// Plain stand-in for AppCenter (obfuscated name c.f.a.j): starts no service and sends nothing.
package c.f.a;

import android.app.Application;

public class j {
    public static j instance;

    public static synchronized j d() {
        if (instance == null) {
            instance = new j();
        }
        return instance;
    }

    /** configureAndStart: the placeholder secret starts nothing. */
    public void b(Application application, String appSecret, boolean startFromApp, Class[] services) {
    }
}
