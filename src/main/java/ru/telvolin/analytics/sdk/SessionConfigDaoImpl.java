/*
 * Room data access for the session configuration row. saveSessionConfig writes it in a transaction
 * through InsertSessionConfigCallable. observeSessionConfig exposes it as a Flow that reads the
 * row again whenever the session_config table changes. Both methods work through the same
 * RoomDatabase.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionConfigDaoImpl implements SessionConfigStore {
    public final SessionConfigInsertAdapter insertAdapter;
    public final RoomDatabase database;

    public SessionConfigDaoImpl(AnalyticsDatabase analyticsDatabase) {
        this.database = analyticsDatabase;
        this.insertAdapter = new SessionConfigInsertAdapter(analyticsDatabase);
    }

    @Override
    public Object saveSessionConfig(SessionConfig sessionConfig, Continuation continuation) {
        // true requests a transaction, and the call suspends until the callable finishes.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertSessionConfigCallable(this, sessionConfig), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.Flow observeSessionConfig() {
        // The query has no bound arguments, and LIMIT 1 means at most the first row is read.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM session_config LIMIT 1", 0);
        // false means the read is not run in a transaction; Room watches the listed tables to
        // decide when to re-query.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"session_config"}, new Callable<SessionConfig>() {
            @Override
            public SessionConfig call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(SessionConfigDaoImpl.this.database, statement, false, null);
                try {
                    // Columns are found by name, so a missing column throws instead of reading the
                    // wrong value.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int backgroundTimeoutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTimeout");
                    int activeTimeoutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activeTimeout");
                    int lifetimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lifetime");
                    // An empty table yields null, so collectors must handle a missing config.
                    SessionConfig sessionConfig = null;
                    if (cursor.moveToFirst()) {
                        sessionConfig = new SessionConfig(cursor.getInt(backgroundTimeoutIndex), cursor.getInt(activeTimeoutIndex), cursor.getInt(lifetimeIndex), cursor.getLong(idIndex));
                    }
                    return sessionConfig;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when this callable is finalized.
                statement.release();
            }
        });
    }
}
