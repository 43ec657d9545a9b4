/*
 * Stores blog ids in a SQLite database named BlogManager at version 1, in two tables of the same
 * shape, Cblog and Sblog. Each table holds an autoincrement id plus a blogID text column. The
 * insert methods append one row per call, and the get methods return every blogID of one table as
 * a list. onCreate builds both tables and onUpgrade drops and rebuilds them.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public class FavoriteStore extends SQLiteOpenHelper {
    public FavoriteStore(@Nullable Context context) {
        super(context, "BlogManager", null, 1);
    }

    /**
     * Nothing stops duplicates, so inserting the same id twice gives two rows and the id appears
     * twice in getCblogIds.
     */
    public void insertCblog(String blogId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("blogID", blogId);
        db.insert("Cblog", null, contentValues);
    }
    public void insertSblog(String blogId) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("blogID", blogId);
        db.insert("Sblog", null, contentValues);
    }

    public ArrayList<String> getCblogIds() {
        ArrayList<String> ids = new ArrayList<>();
        // An empty table gives an empty list. Column 0 is id and column 1 is blogID, read as the
        // text it was stored as.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM Cblog", null);

        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ids;
    }

    /**
     * Same read as getCblogIds, run against Sblog; BlogAdapter uses this list for its status
     * icons.
     */
    public ArrayList<String> getSblogIds() {
        ArrayList<String> ids = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT  * FROM Sblog", null);

        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return ids;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Sblog(id INTEGER PRIMARY KEY AUTOINCREMENT,blogID TEXT)");
        db.execSQL("CREATE TABLE Cblog(id INTEGER PRIMARY KEY AUTOINCREMENT,blogID TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables first, so every stored id is lost before onCreate
        // recreates them empty.
        db.execSQL("DROP TABLE IF EXISTS Sblog");
        db.execSQL("DROP TABLE IF EXISTS Cblog");
        onCreate(db);
    }
}
