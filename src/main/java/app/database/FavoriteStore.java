package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * SQLite helper for database "BlogManager", version 1. Tables Sblog and Cblog each have an
 * autoincrement id and a text blogID column.
 */
public class FavoriteStore extends SQLiteOpenHelper {
    public FavoriteStore(@Nullable Context context) {
        super(context, "BlogManager", null, 1);
    }

    public void insertCblog(String num) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("blogID", num);
        db.insert("Cblog", null, contentValues);
    }
    /**
     * Appends a row. blogID has no unique constraint, so inserting the same id twice stores two
     * rows.
     */
    public void insertSblog(String num) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("blogID", num);
        db.insert("Sblog", null, contentValues);
    }

    public ArrayList<String> getCblogIds() {
        ArrayList<String> arrayList = new ArrayList<>();
        // An empty table gives an empty list. Column 0 is id and column 1 is blogID, read as the
        // text it was stored as.
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM Cblog", null);

        if (rawQuery.moveToFirst()) {
            do {
                arrayList.add(rawQuery.getString(1));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    public ArrayList<String> getSblogIds() {
        ArrayList<String> arrayList = new ArrayList<>();
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT  * FROM Sblog", null);

        if (rawQuery.moveToFirst()) {
            do {
                arrayList.add(rawQuery.getString(1));
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        return arrayList;
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL("CREATE TABLE Sblog(id INTEGER PRIMARY KEY AUTOINCREMENT,blogID TEXT)");
        sQLiteDatabase.execSQL("CREATE TABLE Cblog(id INTEGER PRIMARY KEY AUTOINCREMENT,blogID TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Runs only when the version passed to super is raised above 1.
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS Sblog");
        sQLiteDatabase.execSQL("DROP TABLE IF EXISTS Cblog");
        onCreate(sQLiteDatabase);
    }
}
