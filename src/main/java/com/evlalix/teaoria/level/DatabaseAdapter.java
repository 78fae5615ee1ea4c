/*
 * Stores and reads exam results in a local SQLite table whose schema and name constants come from
 * DatabaseHelper. A caller constructs the adapter, calls open() to obtain a writable database,
 * then adds levels or reads them all back, and finally calls close(). The database field stays
 * null until open() runs, so addLevel, getLevel and close all depend on open() having been called
 * first.
 */
package com.evlalix.teaoria.level;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class DatabaseAdapter {

    DatabaseHelper helper;
    SQLiteDatabase database;

    /**
     * Only builds the helper; no database file is opened or created until open() runs.
     */
    public DatabaseAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    public void open() {
        database = helper.getWritableDatabase();
    }

    public void close() {
        database.close();
    }

    public void addLevel(Level level) {

        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.LEVEL_MARK,level.getMark());
        values.put(DatabaseHelper.LEVEL_EXAM,level.getExam());
        database.insert(DatabaseHelper.TABLE_LEVELS,null,values);

    }

    /**
     * Returns every row as a Level, or an empty list when the table is empty, because moveToFirst
     * fails and isAfterLast is then already true.
     */
    public ArrayList<Level> getLevel() {

        Cursor cursor = database.query(DatabaseHelper.TABLE_LEVELS,null,null,null,null,null,null);
        ArrayList<Level> levellist = new ArrayList<>();

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            Level level = new Level();
            // The indexes 0, 1, 2 rely on the null projection returning columns in table order:
            // _id, mark, exam.
            level.setId(cursor.getInt(0));
            level.setMark(cursor.getInt(1));
            level.setExam(cursor.getInt(2));

            levellist.add(level);
            cursor.moveToNext();

        }

        cursor.close();

        return levellist;

    }


}
