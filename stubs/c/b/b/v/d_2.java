// Stand-in for Volley's DiskBasedCache (obfuscated name c.b.b.v.d_2): response bodies in a folder.
package c.b.b.v;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class d_2 implements c.b.b.b_2 {
    public final File a;

    public d_2(File rootDirectory) {
        this.a = rootDirectory;
    }

    @Override
    public synchronized void a() {
        a.mkdirs();
    }

    @Override
    public synchronized void a(String key, byte[] data) {
        File file = new File(a, String.valueOf(key.hashCode()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.w("Volley", "Could not cache " + key, e);
        }
    }
}
