/*
 * Keeps saved points in the points table of points.db. A SQLiteOpenHelper opens the file and
 * creates the table on first use, and addItem writes one row of latitude and longitude text.
 */
package com.zallavia.compassmaps.activities;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved points, in SQLite.
 */
public class DBAdapter {

    /**
     * Package-private, so the tests can open the same file and table by these names.
     */
    static final String DATABASE = "points.db";
    static final String TABLE = "points";

    private final SQLiteOpenHelper helper;

    public DBAdapter(Context context) {
        helper = new SQLiteOpenHelper(context, DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE
                        + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude TEXT NOT NULL, longitude TEXT NOT NULL)");
            }

            // With the version fixed at 1 this never runs; raising the version would run this
            // empty body and keep the old table unchanged.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Saves a point; gives its row id, or -1 when it could not be saved.
     */
    public long addItem(String latitude, String longitude) {
        ContentValues values = new ContentValues();
        values.put("latitude", latitude);
        values.put("longitude", longitude);
        // getWritableDatabase opens the database on its first call, which is when onCreate runs.
        return helper.getWritableDatabase().insert(TABLE, null, values);
    }
}
