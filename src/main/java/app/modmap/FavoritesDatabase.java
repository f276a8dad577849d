/*
 * SQLite helper for a database named favorite at schema version 1. Its only table, modAndMapFav,
 * has a single integer primary key column named _id.
 */
package app.modmap;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FavoritesDatabase extends SQLiteOpenHelper {
    public FavoritesDatabase(Context pContext) {
        super(pContext, "favorite", null, 1);
    }
    @Override
    public void onCreate(SQLiteDatabase db){
        // Runs only when the database file does not exist yet.
        db.execSQL("CREATE TABLE modAndMapFav (_id INTEGER PRIMARY KEY );");
    }

    //データベースのアップデート処理
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
    }
}
