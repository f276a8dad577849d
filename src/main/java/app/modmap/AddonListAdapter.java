/*
 * Shows one row per entry of mapList.tags, each with a button whose look and click listener depend
 * on a per-tag flag in the default SharedPreferences and on whether the matching file exists under
 * mapsDirectory. ApkDownloadTask does the transfer off the UI thread: onPreExecute makes the
 * folder and changes the label, doInBackground reads the whole body into memory and writes it to a
 * file named after the row's tag, and onPostExecute either switches the row to its saved look and
 * sets the flags or restores the download look and shows a toast. The context must be an
 * EscapeDetailer, since the constructor casts it to one.
 */
package app.modmap;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.PriteVia.prison.escape.EscapeDetailer;
import com.PriteVia.prison.escape.R;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class AddonListAdapter extends RecyclerView.Adapter {

    public Context context ;
    /**
     * Static, so every adapter instance shares it, and each constructor call reassigns it; the
     * download task and onBindViewHolder both build file paths from it.
     */
    public static String mapsDirectory ;
    /**
     * Supplies the row names (tags) and the key prefix used for the saved flags in
     * SharedPreferences.
     */
    public MapItem mapList ;
    /**
     * Same object as context, cast in the constructor; it receives the storage permission request
     * after a FileNotFoundException.
     */
    public EscapeDetailer detailActivity ;

    /**
     * Holds the four views of an item_download row so binding and the download task can update
     * them directly.
     */
    public class AddonViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout downloadButton ;
        public TextView downloadLabel ;
        public ImageView downloadIcon ;
        public TextView fileNameText ;

        public AddonViewHolder(View view) {
            super(view) ;
            downloadButton = view.findViewById(R.id.btnDownload);
            downloadLabel = view.findViewById(R.id.tvDownload) ;
            downloadIcon = view.findViewById(R.id.ivDownload) ;
            fileNameText = view.findViewById(R.id.tvFileName) ;
        }
    }

    /**
     * Expects execute to get a String array whose first element is the URL; success and errorCode
     * carry the outcome from the background thread to onPostExecute.
     */
    public class ApkDownloadTask extends  AsyncTask {

        public final AddonListAdapter adapter = AddonListAdapter.this ;

        public AddonViewHolder holder ;
        public File mapsFolder ;
        public boolean success = false ;
        /**
         * Only the value 1, set on FileNotFoundException, leads to the permission request; any
         * other value gives the generic failure toast.
         */
        public int errorCode ;

        public ApkDownloadTask(AddonViewHolder holder) {
            this.holder = holder ;
        }

        @Override
        public void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the folder exists before the file is
            // opened for writing.
            mapsFolder = new File(mapsDirectory) ;
            if (!mapsFolder.exists())
                mapsFolder.mkdirs() ;
            holder.downloadLabel.setText(R.string.fdeer);
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] value = (String[])objects ;
            try {
                // Uses the holder's current adapter position, so the file is named after the tag
                // of whatever row the holder shows when the work starts; a name that escapes the
                // maps folder throws IOException and ends in the generic failure path.
                File target = resolveMapFile(mapList.tags[holder.getAdapterPosition()]) ;
                URL url = new URL(value[0]);
                URLConnection ucon = url.openConnection();

                // Returns -1 when the server sends no length, which selects the streaming branch;
                // the data itself is read through url.openStream(), a second connection, while
                // ucon only supplies the length.
                int lenghtOfFile = ucon.getContentLength();
                DataInputStream stream = new DataInputStream(url.openStream());

                byte[] buffer;
                if (lenghtOfFile < 0) {
                    // no length header: read to the end of the stream
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // Copies in 8 KB chunks until read returns -1; in both branches the whole body
                    // is in memory before anything is written.
                    byte[] chunk = new byte[8192];
                    for (int n; (n = stream.read(chunk)) != -1; )
                        bytes.write(chunk, 0, n);
                    buffer = bytes.toByteArray();
                } else {
                    // readFully blocks until exactly that many bytes arrive and throws
                    // EOFException, an IOException, if the stream ends early, e.g. a 1000-byte
                    // length with only 900 bytes sent.
                    buffer = new byte[lenghtOfFile];
                    stream.readFully(buffer) ;
                }

                stream.close();

                // Opened only after the whole body was read, so a failed download never creates
                // the file; an existing file of the same name is overwritten.
                DataOutputStream fos = new DataOutputStream(new FileOutputStream(target));
                fos.write(buffer);
                fos.flush();
                fos.close();
                // Set last, so any exception above leaves success false.
                success = true ;

            } catch (FileNotFoundException e) {
                // Raised when the target cannot be opened for writing, and also by the HTTP stream
                // for a missing resource; both set errorCode 1.
                Log.e("Error: ", e.getMessage()) ;
                errorCode = 1 ;
            } catch (MalformedURLException e) {
                e.printStackTrace() ;
            } catch (IOException e) {
                errorCode = 0 ;
                e.printStackTrace() ;
            }
            return null ;
        }

        private File resolveMapFile(String name) throws IOException {
            // Canonical paths resolve ".." and symlinks, so a tag like "../x" ends outside base
            // and fails the prefix test; adding the separator stops a sibling folder such as
            // "maps2" from matching base "maps".
            String base = new File(mapsDirectory).getCanonicalPath() ;
            File target = new File(mapsDirectory, name) ;
            if (!target.getCanonicalPath().startsWith(base + File.separator))
                throw new IOException("Invalid map file name: " + name) ;
            return target ;
        }

        @Override
        public void onPostExecute(Object o) {
            // Runs on the UI thread, so the row's views can be changed here.
            if (success) {
                holder.downloadButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.detail_install_button));
                holder.downloadIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.install_icon));
                holder.downloadLabel.setText(R.string.hbjjkhzeb);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                // Flags this tag as saved; onBindViewHolder reads this same key and resets it to 0
                // if the file is later missing.
                editor.putInt(mapList.key + "_" + mapList.tags[holder.getAdapterPosition()] + "_saved", 1).apply();
                // Also marks the map key itself, independent of which tag was saved.
                editor.putInt(mapList.key + "_saved", 1).apply() ;
                // From now on the button uses TaskApkInstallListener built from this task instead
                // of starting another download.
                holder.downloadButton.setOnClickListener(new TaskApkInstallListener(this)) ;
            } else {
                holder.downloadButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.detail_download_button));
                holder.downloadIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.download_icon));
                holder.downloadLabel.setText(R.string.download);
                if (errorCode == 1) {
                    Toast.makeText(context, context.getString(R.string.jhhgj), Toast.LENGTH_SHORT).show() ;
                    // Requests both storage permissions only on API 23 or later and only when
                    // either is missing, since earlier versions grant them at install time.
                    if ((androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        && Build.VERSION.SDK_INT >= 23) {
                        detailActivity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 200) ;
                        // Hands the activity an AddonTaskCallback wrapping this task, assigned
                        // right after the request is made.
                        detailActivity.permissionCallback = new AddonTaskCallback(this) ;
                    }
                } else
                    Toast.makeText(context, context.getString(R.string.hgvgh), Toast.LENGTH_SHORT).show() ;
            }
        }
    }

    public AddonListAdapter(Context context, MapItem mapList) {
        this.context = context ;
        this.mapList = mapList ;
        // Forms <external storage root>/<package name>/maps; the cast below throws
        // ClassCastException if context is not an EscapeDetailer.
        mapsDirectory = Environment.getExternalStorageDirectory().toString() + "/" + context.getPackageName() + "/maps" ;
        detailActivity = (EscapeDetailer) context ;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context) ;
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_download, viewGroup, false) ;
        AddonViewHolder holder = new AddonViewHolder(view) ;
        return holder ;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AddonViewHolder holder = (AddonViewHolder) viewHolder ;
        holder.fileNameText.setText(mapList.tags[i]) ;
        // Every bound row is first reset to the download look, because a recycled holder may still
        // show the install look from another item.
        holder.downloadButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.detail_download_button));
        holder.downloadIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.download_icon));
        holder.downloadLabel.setText(R.string.download);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context) ;
        // Three outcomes: flag 1 and file present gives the install look with ApkInstallListener;
        // flag 1 but file gone clears the flag and uses AddonDownloadListener; flag not 1 uses
        // AddonDownloadRetryListener.
        if (prefs.getInt(mapList.key + "_" + mapList.tags[i] + "_saved", 0) == 1) {
            File f = new File(mapsDirectory + "/" + mapList.tags[i]) ;
            if (!f.exists()) {
                prefs.edit().putInt(mapList.key + "_" + mapList.tags[i] + "_saved", 0).apply() ;
                holder.downloadButton.setOnClickListener(new AddonDownloadListener(this, holder)) ;
            } else {
                holder.downloadButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.detail_install_button));
                holder.downloadIcon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.install_icon));
                holder.downloadLabel.setText(R.string.hbjjkhzeb);
                holder.downloadButton.setOnClickListener(new ApkInstallListener(this, holder));
            }
        } else {
            holder.downloadButton.setOnClickListener(new AddonDownloadRetryListener(this, holder)) ;
        }
    }

    // Returns the lower-case file extension of a path or URL, ignoring any query string; null if there is none
    public static String getExtension(AddonListAdapter mapFilesAdapter, String path) {
        String extension = null;
        if (path.indexOf("?") > -1)
            path = path.substring(0, path.indexOf("?"));
        // Takes the text after the last dot, then cuts at the first % or /, so "a.zip%20x" gives
        // "zip" and "a.b/c" gives "b"; "Map.ZIP?x=1" drops the query first and gives "zip".
        if (path.lastIndexOf(".") != -1) {
            extension = path.substring(path.lastIndexOf(".") + 1);
            if (extension.indexOf("%") > -1)
                extension = extension.substring(0, extension.indexOf("%"));
            if (extension.indexOf("/") > -1)
                extension = extension.substring(0, extension.indexOf("/"));
            extension = extension.toLowerCase() ;
        }
        return extension ;
    }

    @Override
    public int getItemCount() {
        // Row count equals the number of tags, so tags must be non-null.
        return this.mapList.tags.length ;
    }
}
