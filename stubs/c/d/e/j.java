// Gson under its obfuscated name c.d.e.j: hands on to the real com.google.gson.Gson.
package c.d.e;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class j {
    public final Gson a = new Gson();

    /** toJson */
    public String f(Object src) {
        return a.toJson(src);
    }

    /** fromJson */
    public <T> T b(String json, Type typeOfT) {
        return a.fromJson(json, typeOfT);
    }
}
