// Replacement for the preferences helper the project calls as d.a.a.a_2: string values in the app's
// default SharedPreferences.
package d.a.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class a_2 {
    public static SharedPreferences a;

    public static a_2 b(Context context) {
        a = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return new a_2();
    }

    public String a(String key, String defaultValue) {
        return a.getString(key, defaultValue);
    }

    public void c(String key, String value) {
        a.edit().putString(key, value).apply();
    }
}
