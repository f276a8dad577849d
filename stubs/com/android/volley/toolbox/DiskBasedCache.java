// Stand-in for Volley's DiskBasedCache: response bodies in a folder.
package com.android.volley.toolbox;

import android.util.Log;

import com.android.volley.Cache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DiskBasedCache implements Cache {
    public final File rootDirectory;

    public DiskBasedCache(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    @Override
    public synchronized void initialize() {
        rootDirectory.mkdirs();
    }

    @Override
    public synchronized void put(String key, byte[] data) {
        // This stub has no size limit or pruning, unlike Volley, which evicts entries once the
        // cache exceeds its maximum size.
        File file = new File(rootDirectory, String.valueOf(key.hashCode()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.w("Volley", "Could not cache " + key, e);
        }
    }
}
