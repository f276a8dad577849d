/*
 * Restarts the download of one addon file for a list row. Its click handler takes the same steps
 * as the first-download listener: it reads the stored install counter, lets the detail screen
 * react when the counter is positive, confines the row's file name to the maps directory, and
 * executes a new ApkDownloadTask for the row holder with a URL built from the server host, the
 * list key and the file name.
 */
package app.modmap;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.IOException;

public class AddonDownloadRetryListener implements View.OnClickListener {

    public final AddonListAdapter.AddonViewHolder holder;
    public final AddonListAdapter adapter;

    public AddonDownloadRetryListener(AddonListAdapter adapter, AddonListAdapter.AddonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public void onClick(View view) {
        SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(adapter.context);
        int valCount = prefs1.getInt("COUNT_INSTALL", 0);
        // Only a positive install count triggers onRepeatInstall; the retry itself never depends
        // on the count.
        if (valCount > 0) {
            adapter.detailActivity.onRepeatInstall();
        }
        // A tag that canonicalises outside the maps directory, for example one containing "..",
        // returns here with no task started.
        if (!isInsideDownloadDir(adapter.mapList.tags[holder.getAdapterPosition()])) {
            return;
        }
        AddonListAdapter.ApkDownloadTask downloadTask = adapter.new ApkDownloadTask(holder);
        String url = "http://" + PlayStoreLiveChecker.serverHost + "/ftp/addons/" +adapter.mapList.key + "/" + adapter.mapList.tags[holder.getAdapterPosition()];
        downloadTask.execute(new String[]{url});
    }

    /**
     * Canonical paths remove "." and ".." segments before the prefix test, and appending the
     * separator means a sibling such as "maps2" does not match "maps". Resolution failures count
     * as outside.
     */
    private static boolean isInsideDownloadDir(String fileName) {
        try {
            File base = new File(String.valueOf(AddonListAdapter.mapsDirectory)).getCanonicalFile();
            File target = new File(base, fileName).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
