/*
 * Defines the SQLite schema for one table of levels, with an autoincrement id plus integer mark
 * and exam columns, and manages its life cycle. SQLiteOpenHelper calls onCreate the first time the
 * database is opened, and calls onUpgrade when VERSION is higher than the stored version.
 */
package com.evlalix.teaoria.level;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DBNAME  = "uni";                       // database name
    public static final String TABLE_LEVELS  = "levels";            // table name
    public static final String LEVEL_ID = "_id";                         // primary key
    public static final String LEVEL_MARK = "mark";                   // column name
    public static final String LEVEL_EXAM = "exam";                   // column name
    public static int VERSION = 1;      // start version
    /**
     * Builds "create table levels(_id integer primary key autoincrement,mark INTEGER,exam
     * INTEGER)"; DatabaseAdapter reads columns by position, so reordering them changes what it
     * loads.
     */
    public static final String CREATE_TABLE_LEVEL =  "create table " + TABLE_LEVELS + "("
                + LEVEL_ID + " integer primary key autoincrement,"
                + LEVEL_MARK + " INTEGER,"
                + LEVEL_EXAM + " INTEGER)";

    public DatabaseHelper(Context context) {
        super(context,DBNAME,null,VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_LEVEL);
    }

    /**
     * Upgrading discards all stored rows: the table is dropped and rebuilt empty rather than
     * migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("drop table if exists " + TABLE_LEVELS);
        onCreate(db);

    }
}
