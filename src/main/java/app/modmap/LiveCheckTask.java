/*
 * Runs the Play Store listing check off the main thread, then on the main thread stores the result
 * both in PlayStoreLiveChecker.appLive and under the appLiveValue preference, using the editor it
 * was given. Every run writes true or false, so the latest result always replaces the previous
 * one.
 */
package app.modmap;

import android.content.SharedPreferences;
import android.os.AsyncTask;

public final class LiveCheckTask extends AsyncTask<Void, Integer, Boolean> {
    public final SharedPreferences.Editor editor;

    public LiveCheckTask(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        return PlayStoreLiveChecker.isAppLiveOnPlayStore();
    }

    @Override
    public void onPostExecute(Boolean success) {
        super.onPostExecute(success);
        if (success) {
            PlayStoreLiveChecker.appLive = true;
            editor.putBoolean("appLiveValue", true);
            editor.apply();
        } else {
            PlayStoreLiveChecker.appLive = false;
            editor.putBoolean("appLiveValue", false);
            editor.apply();
        }
    }
}
