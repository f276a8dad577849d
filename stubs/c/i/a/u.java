// Replacement for Picasso (obfuscated name c.i.a.u): holds the loader's parts and which image each
// view waits for.
package c.i.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class u {
    public static volatile u p;
    public static final Handler o = new Handler(Looper.getMainLooper());

    public final Context a;
    public final i b;
    public final n c;
    public final f_2 d;
    public final b0 e;
    public final Map<ImageView, Uri> f = new WeakHashMap<>();

    /** Request transformer; a is the identity. */
    public interface f_2 {
        f_2 a = request -> request;

        Uri b(Uri request);
    }

    public u(Context context, i dispatcher, n cache, Object listener, f_2 transformer, List<?> requestHandlers,
             b0 stats, Bitmap.Config defaultBitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
        this.a = context;
        this.b = dispatcher;
        this.c = cache;
        this.d = transformer;
        this.e = stats;
    }
}
