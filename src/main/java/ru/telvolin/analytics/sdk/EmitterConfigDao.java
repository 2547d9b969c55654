/*
 * Room data access for the emitter_config table, of which only the first row is ever read.
 * saveEvent writes an EmitterConfig through a transactional callable, and observeEvents streams
 * the stored row as a Flow. The flow re-runs its query whenever Room reports a change to
 * emitter_config, mapping the row column by column into an EmitterConfig, or yielding null when
 * the table is empty. One prepared query object serves every run of the flow and goes back to
 * Room's pool only when the callable is finalized.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlinx.coroutines.flow.Flow;
import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;
import ru.telvolin.analytics.sdk.publicapi.config.model.IdleTimeout;

public final class EmitterConfigDao implements SessionStore {
    public final IdleTimeoutParser converter = new IdleTimeoutParser();
    public final RoomDatabase database;
    public final EmitterConfigInsertAdapter insertionAdapter;

    public EmitterConfigDao(AnalyticsDatabase analyticsDatabase) {
        this.database = analyticsDatabase;
        // The adapter receives this DAO as well as the database, so it shares the same connection
        // that saveEvent's callable uses.
        this.insertionAdapter = new EmitterConfigInsertAdapter(this, analyticsDatabase);
    }

    @Override
    public final Object saveEvent(EmitterConfig sessionEvent, kotlin.coroutines.Continuation continuation) {
        // The true flag makes Room run the callable in its transaction context; the result comes
        // back through the continuation.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertEventInTransactionCallable(this, sessionEvent), continuation);
    }

    @Override
    public final Flow observeEvents() {
        // Zero bind arguments; LIMIT 1 means at most one row is ever mapped.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emitter_config LIMIT 1", 0);
        // Reads run outside a transaction, and the table-name array tells Room which invalidations
        // re-trigger this callable.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"emitter_config"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(EmitterConfigDao.this.database, query, false, null);
                Object result;
                try {
                    // Indexes are looked up by name, so a missing column throws here instead of a
                    // wrong column being read.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idleTimeoutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "idleTimeout");
                    int sendRetryTimeoutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendRetryTimeout");
                    int sendRetryTimeoutMaxIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sendRetryTimeoutMax");
                    int eventStorageLimitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventStorageLimit");
                    int errorsStorageLimitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorsStorageLimit");
                    boolean moveToFirst = cursor.moveToFirst();
                    String idleTimeout = null;
                    // result stays null when moveToFirst finds no row, so an empty table makes the
                    // flow emit null.
                    result = null;
                    if (moveToFirst) {
                        long id = cursor.getLong(idIndex);
                        // A NULL idleTimeout column reaches IdleTimeoutParser.parse as null rather
                        // than as a string.
                        if (!cursor.isNull(idleTimeoutIndex)) {
                            idleTimeout = cursor.getString(idleTimeoutIndex);
                        }
                        IdleTimeout timeout = IdleTimeoutParser.parse(idleTimeout);
                        long sendRetryTimeout = cursor.getLong(sendRetryTimeoutIndex);
                        long sendRetryTimeoutMax = cursor.getLong(sendRetryTimeoutMaxIndex);
                        int eventStorageLimit = cursor.getInt(eventStorageLimitIndex);
                        int errorsStorageLimit = cursor.getInt(errorsStorageLimitIndex);
                        result = new EmitterConfig(id, timeout, sendRetryTimeout, sendRetryTimeoutMax, eventStorageLimit, errorsStorageLimit);
                    }
                } finally {
                    // Closing in finally frees the cursor even if a lookup or the parse throws.
                    cursor.close();
                }
                return result;
            }

            @Override
            public final void finalize() {
                // Returns the acquired query to Room's pool once this callable is collected, since
                // the flow may run it many times first.
                query.release();
            }
        });
    }
}
