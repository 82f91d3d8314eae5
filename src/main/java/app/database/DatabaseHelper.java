/*
 * Opens a SQLite database either at the default SQLiteOpenHelper location or, for non-permanent
 * helpers, at a file in the DatabaseFiles directory, and runs onCreate on every open.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

 abstract class DatabaseHelper extends SQLiteOpenHelper {


    // null: the default location of SQLiteOpenHelper is used
    private File databaseFile;

    DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory  , int version  , boolean permanent ) {

        super(context, name, factory, version);
        this.databaseFile  = permanent ? null :   DatabaseFiles.ensureFile(DatabaseFiles.getDatabaseDir(context), name);

    }
    @Override
    public SQLiteDatabase getReadableDatabase() {
        // The direct openOrCreateDatabase path bypasses SQLiteOpenHelper's version check, so
        // onUpgrade is not invoked there.
        SQLiteDatabase db =  this.databaseFile  == null ? super.getReadableDatabase() : SQLiteDatabase.openOrCreateDatabase(this.databaseFile  , null ) ;
        // onCreate runs on every call, not only for a new database, so overrides must cope with
        // tables that already exist.
        onCreate(db);
        return   db ;
    }
    @Override
    public SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase db  =  this.databaseFile  == null ? super.getWritableDatabase()  : SQLiteDatabase.openOrCreateDatabase(this.databaseFile ,null);
        onCreate(db);
        return   db ;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
