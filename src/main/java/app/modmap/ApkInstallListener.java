/*
 * Opens a downloaded addon file in whichever app handles its type when a row's install button is
 * clicked. Each click first raises the stored install counter that the download listeners read. It
 * then checks that a required package is installed, confines the file name to the maps directory,
 * and launches an ACTION_VIEW intent with a FileProvider URI from the detail activity. Any
 * exception on this path, including a missing package, ends in a short failure toast instead of
 * the success toast.
 */
package app.modmap;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.PriteVia.prison.escape.R;

import java.io.File;
import java.io.IOException;

public class ApkInstallListener implements View.OnClickListener {

    public final AddonListAdapter.AddonViewHolder holder;
    public final AddonListAdapter adapter;

    public ApkInstallListener(AddonListAdapter adapter, AddonListAdapter.AddonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(adapter.context);
        int count = prefs.getInt("COUNT_INSTALL", 0);
        // The counter rises before any check, so a click that later fails still counts; a stored 2
        // becomes 3, and the next download click sees a positive count.
        prefs.edit().putInt("COUNT_INSTALL", ++count).apply();

        try {
            // getPackageInfo throws NameNotFoundException when the named package is absent, which
            // jumps straight to the failure toast below.
            adapter.context.getPackageManager().getPackageInfo("com.mojang.minecraftpe", PackageManager.GET_ACTIVITIES);


            // A name that resolves outside the maps directory returns silently, with neither toast
            // shown.
            if (!isInsideDownloadDir(adapter.mapList.tags[holder.getAdapterPosition()])) {
                return;
            }
            String filePath = AddonListAdapter.mapsDirectory + "/" + adapter.mapList.tags[holder.getAdapterPosition()];
            Context context = adapter.context;
            String authority = "com.PriteVia.prison.escape.share";
            File file = new File(filePath);
            // FileProvider turns the file into a content URI under this authority, so the
            // receiving app reads it through the granted URI permission instead of a raw path;
            // getUriForFile throws if the file is not under a root the provider shares.
            Uri fileUri = FileProvider.getUriForFile(context, authority, file);
            MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The MIME type is looked up from the extension that AddonListAdapter.getExtension
            // returns for the file name; an unknown extension gives a null type.
            intent.setDataAndType(fileUri, mimeTypeMap.getMimeTypeFromExtension(AddonListAdapter.getExtension(adapter, adapter.mapList.tags[holder.getAdapterPosition()])));
            // setFlags replaces all earlier flags, so the read-permission grant has to be added
            // after it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            adapter.detailActivity.startActivity(intent);

            Toast.makeText(adapter.context, adapter.context.getString(R.string.ygfrdr), Toast.LENGTH_LONG).show();
        } catch (Exception e) {


            // Reached for a missing package, a FileProvider rejection, no activity able to handle
            // the intent, or any other exception above.
            Toast.makeText(adapter.context, adapter.context.getString(R.string.iuhytf), Toast.LENGTH_SHORT).show();
        }
    }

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
