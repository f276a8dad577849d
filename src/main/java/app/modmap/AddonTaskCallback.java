/*
 * Holds the ApkDownloadTask it was given and serves as the detail screen's task callback; it
 * declares no methods of its own.
 */
package app.modmap;

import com.PriteVia.prison.escape.EscapeDetailer;

public class AddonTaskCallback implements EscapeDetailer.TaskCallback {
    public final AddonListAdapter.ApkDownloadTask task;

    public AddonTaskCallback(AddonListAdapter.ApkDownloadTask task) {
        this.task = task;
    }
}
