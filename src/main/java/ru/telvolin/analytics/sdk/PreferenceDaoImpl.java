/*
 * Room access to the preference table behind the EventPayloadStore interface. save inserts an
 * entity inside a transaction as a suspending call, and getPayload reads at most one row
 * synchronously. Both use the database and insert adapter set up in the constructor.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;


public final class PreferenceDaoImpl implements EventPayloadStore {
    public final RoomDatabase database;
    public final PreferenceInsertAdapter insertAdapter;

    public PreferenceDaoImpl(AnalyticsDatabase analyticsDatabase) {
        this.database = analyticsDatabase;
        this.insertAdapter = new PreferenceInsertAdapter(analyticsDatabase);
        new PreferenceUpdateAdapter(analyticsDatabase);
        new ClearPreferenceQuery(analyticsDatabase);
    }

    @Override // ru.telvolin.analytics.sdk.EventPayloadStore
    public final Object save(final PreferenceEntity preferenceEntity, Continuation<? super Unit> continuation) {
        // CoroutinesRoom.execute with inTransaction true runs the Callable on Room's transaction
        // dispatcher, unless the caller is already in a transaction, and resumes the continuation
        // with Unit when it finishes.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                PreferenceDaoImpl.this.database.beginTransaction();
                try {
                    PreferenceDaoImpl.this.insertAdapter.insert(preferenceEntity);
                    PreferenceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Without the success mark, endTransaction rolls the insert back, so a failing
                    // insert leaves the table unchanged.
                    PreferenceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // ru.telvolin.analytics.sdk.EventPayloadStore
    public final PreferenceEntity getPayload() {
        // The query takes zero bind arguments and has no ORDER BY, so when the table holds several
        // rows, SQLite decides which one is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM preference LIMIT 1", 0);
        // Throws if called on a thread inside a suspending Room transaction, where this blocking
        // read is not allowed.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
        PreferenceEntity entity;
        try {
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int installIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "installId");
            int appSetIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "appSetId");
            entity = null;
            // An empty table leaves entity null, which is returned; installId and appSetId may
            // also be null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String installId = cursor.isNull(installIdIndex) ? null : cursor.getString(installIdIndex);
                String appSetId = cursor.isNull(appSetIdIndex) ? null : cursor.getString(appSetIdIndex);
                entity = new PreferenceEntity(id, installId, appSetId);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }
}
