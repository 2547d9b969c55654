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
    public Object saveSessionConfig(SessionConfig sessionConfig, Continuation<? super Unit> continuation) {
        // The write runs the insert callable on this database and completes through the caller's
        // continuation.
        return n5.d1_2.k(this.database, new InsertSessionConfigCallable(this, sessionConfig), continuation);
    }

    @Override
    public kotlinx.coroutines.flow.g_2 observeSessionConfig() {
        // One prepared query is reused each time the callable runs, so it is released only in
        // finalize, not after each read.
        final androidx.room.l0_2 statement = androidx.room.l0_2.f(0, "SELECT * FROM session_config LIMIT 1");
        return n5.d1_2.h(this.database, new String[]{"session_config"}, new Callable<SessionConfig>() {
            @Override
            public SessionConfig call() throws Exception {
                Cursor cursor = com.bumptech.glide.c_2.G(SessionConfigDaoImpl.this.database, statement);
                try {
                    // Indexes are looked up by column name, so the table's column order does not
                    // matter.
                    int idIndex = q8.b0_2.n(cursor, "id");
                    int backgroundTimeoutIndex = q8.b0_2.n(cursor, "backgroundTimeout");
                    int activeTimeoutIndex = q8.b0_2.n(cursor, "activeTimeout");
                    int lifetimeIndex = q8.b0_2.n(cursor, "lifetime");
                    // Stays null when the table is empty, so observers see null until a config is
                    // saved.
                    SessionConfig sessionConfig = null;
                    if (cursor.moveToFirst()) {
                        // The constructor takes id last, unlike the order of the index lookups
                        // above.
                        sessionConfig = new SessionConfig(cursor.getInt(backgroundTimeoutIndex), cursor.getInt(activeTimeoutIndex), cursor.getInt(lifetimeIndex), cursor.getLong(idIndex));
                    }
                    return sessionConfig;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }
}
