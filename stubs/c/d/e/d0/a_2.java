// Gson's TypeToken under its obfuscated name c.d.e.d0.a_2: an anonymous subclass captures its type
// argument in b, read through the real com.google.gson.reflect.TypeToken.
package c.d.e.d0;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b;

    protected a_2() {
        Type captured = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.b = TypeToken.get(captured).getType();
    }
}
