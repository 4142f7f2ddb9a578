/*
 * Keeps string values under unique string keys in a single-table SQLite database named after the
 * given name plus ".db". The constructor opens a writable connection and keeps it for the object's
 * life. get, put and count are synchronized on the instance, so that one connection serves every
 * thread in turn.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// A key/value table in the app's private database.
public final class LocalDatabase extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "entries";
    public final SQLiteDatabase db;

    public LocalDatabase(Context context, String name) {
        // With schema version 1 and an empty onUpgrade, the table is created once and never
        // migrated.
        super(context, name + ".db", null, 1);
        this.db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The key column is the primary key, which is what lets put replace a row instead of
        // adding a duplicate.
        database.execSQL("CREATE TABLE " + TABLE_NAME + " (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    public final synchronized String get(String key) {
        try (Cursor cursor = db.query(TABLE_NAME, new String[]{"value"}, "key = ?", new String[]{key}, null, null, null)) {
            // A missing key gives null; try-with-resources closes the cursor on every path.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public final synchronized void put(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // CONFLICT_REPLACE overwrites an existing row, so put both inserts and updates.
        db.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    // How many keys start with the prefix.
    public final synchronized int count(String prefix) {
        // Compares the first prefix.length() characters of each key, with no LIKE wildcards. The
        // prefix "ad_" counts "ad_1" and "ad_x" but not "adx1".
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME + " WHERE substr(key, 1, ?) = ?",
                new String[]{String.valueOf(prefix.length()), prefix})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
