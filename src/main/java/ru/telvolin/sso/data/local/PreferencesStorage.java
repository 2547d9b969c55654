/*
 * Opens the SDK database file sdk_sso.db at schema version 1. On first creation it makes the
 * events table read by LogEventDao and the signs table read by WhiteListStorage.
 */
package ru.telvolin.sso.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's local database: unsent log events and the downloaded signature white list.
 */
public final class PreferencesStorage extends SQLiteOpenHelper {

    public PreferencesStorage(Context context) {
        super(context, "sdk_sso.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising and never reused, so id order is insertion order for
        // LogEventDao.
        db.execSQL("CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, created_at INTEGER NOT NULL, is_sent INTEGER NOT NULL, json TEXT NOT NULL)");
        db.execSQL("CREATE TABLE signs (sign TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
