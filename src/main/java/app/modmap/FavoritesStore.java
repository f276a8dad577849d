/*
 * Keeps the set of favourite addon ids in the modAndMapFav table of FavoritesDatabase. Each add or
 * remove opens a writable database and closes the helper straight afterwards. getFavoriteIds reads
 * every stored id into an array sized from the cursor's row count.
 */
package app.modmap;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FavoritesStore {

    public FavoritesDatabase dbHelper;

    public FavoritesStore(Context context) {
        this.dbHelper = new FavoritesDatabase(context);
    }


    public void addFavorite(String addonId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The id is stored as the row's _id; SQLiteDatabase.insert reports a failed insert by
        // returning -1 instead of throwing, so this method returns normally either way.
        values.put("_id", addonId);
        db.insert("modAndMapFav", null, values);
        dbHelper.close();
    }


    public void removeFavorite(String addonId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting an id that is not stored removes no rows and raises no error.
        db.delete("modAndMapFav", "_id=?", new String[]{addonId});
        dbHelper.close();
    }

    public String[] getFavoriteIds() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query("modAndMapFav", new String[]{"_id"}, null, null, null, null, null);

        final String[] favoriteIds;
        try {
            // The array length equals the row count, so the loop fills every slot; an empty table
            // gives an empty array, and any Throwable while reading makes the method return null.
            favoriteIds = new String[cursor.getCount()];
            int itemId = cursor.getColumnIndex("_id");

            int i = 0;
            while (cursor.moveToNext()) {
                favoriteIds[i++] = cursor.getString(itemId);
            }
        } catch (Throwable e) {
            cursor.close();
            return null;
        } finally {
            cursor.close();
        }

        return favoriteIds;
    }

}
