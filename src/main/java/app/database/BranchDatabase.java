/*
 * Manages the SQLite file branches.db. The file holds one branches table with an integer key, a
 * title and a description, and open() keeps a writable handle to it.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BranchDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "branches.db";
    private static final int DATABASE_VERSION = 1;
    private SQLiteDatabase database;

    public BranchDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE branches (_id INTEGER PRIMARY KEY, title TEXT, description TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and creates it again empty, so stored rows are not
        // carried over.
        db.execSQL("DROP TABLE IF EXISTS branches");
        onCreate(db);
    }

    public void open() {
        database = getWritableDatabase();
    }
}
