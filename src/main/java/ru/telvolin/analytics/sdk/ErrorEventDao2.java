/*
 * Room data access for the error_events table, where each row holds a serialized event, an id, an
 * attempt number and an is_sending flag. Single writes go through CoroutinesRoom.execute with a
 * callable and the transaction flag set; reads pass false plus a CancellationSignal;
 * insertEventWithLimit and cleanUpEvents run the ErrorEventDao interface defaults inside
 * withTransaction. The is_sending flag links the methods into a send cycle: markEventsSending sets
 * it for a batch of ids, resetEventsSending clears it, and getUnsentEvents and
 * observeUnsentEventsCount only see rows where it is 0.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class ErrorEventDao2 implements ErrorEventDao {
    public final EventSerializer converter = new EventSerializer();
    public final RoomDatabase database;
    public final ErrorEventInsertAdapter insertAdapter;
    public final ErrorEventUpdateAdapter updateAdapter;
    public final ResetSendingErrorEventsQuery deleteAdapter;
    public final DeleteOldestErrorEvent clearQuery;

    public ErrorEventDao2(AnalyticsDatabase analyticsDatabase) {
        // The adapters and statements below are bound to this same database, so the callables
        // reach them through this DAO's public fields and share its connection.
        this.database = analyticsDatabase;
        this.insertAdapter = new ErrorEventInsertAdapter(this, analyticsDatabase);
        this.updateAdapter = new ErrorEventUpdateAdapter(this, analyticsDatabase);
        this.deleteAdapter = new ResetSendingErrorEventsQuery(analyticsDatabase);
        this.clearQuery = new DeleteOldestErrorEvent(analyticsDatabase);
        new DeleteErrorEventById(analyticsDatabase);
        new DeleteAllErrorEvents(analyticsDatabase);
    }

    // Bridges used by the transaction blocks to reach the interface's default implementations.
    public static Object callInsertEventWithLimit(ErrorEventDao2 dao, ErrorEventEntity event, int limit, Continuation continuation) {
        return dao.superInsertEventWithLimit(event, limit, continuation);
    }

    public static Object callCleanUpEvents(ErrorEventDao2 dao, Continuation continuation) {
        return dao.superCleanUpEvents(continuation);
    }

    @Override
    public final Object insertEvent(ErrorEventEntity event, kotlin.coroutines.Continuation continuation) {
        // InsertAndReturnIdCallable performs the insert; the true flag runs it in Room's
        // transaction context.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertAndReturnIdCallable(this, event), continuation);
    }

    @Override
    public final Object updateEvent(ErrorEventEntity event, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new TransactionHandleCallable(this, event), continuation);
    }

    @Override
    public final Object deleteEvents(ArrayList ids, kotlin.coroutines.Continuation continuation) {
        // The whole id list goes to one callable, so the deletion is issued as a single database
        // operation rather than one per id.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteErrorEventsByIdsCallable(this, ids), continuation);
    }

    @Override
    public final Object cleanUpEvents(kotlin.coroutines.Continuation continuation) {
        // Goes through a transaction block rather than a Callable so the interface's default body, reached
        // via the bridges above, can be reused.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> this.superCleanUpEvents((kotlin.coroutines.Continuation) transactionContinuation), continuation);
    }

    private Object superCleanUpEvents(Continuation continuation) {
        // Passes this DAO to the Kotlin interface's DefaultImpls body, so the default code calls
        // back into the overridden methods here.
        return ErrorEventDao.DefaultImpls.cleanUpEvents(this, continuation);
    }

    @Override
    public final Object insertEventWithLimit(ErrorEventEntity event, int limit, kotlin.coroutines.Continuation continuation) {
        // Every DAO call the default insert-with-limit body makes runs inside one Room
        // transaction, so they commit or roll back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> this.superInsertEventWithLimit(event, limit, (kotlin.coroutines.Continuation) transactionContinuation), continuation);
    }

    private Object superInsertEventWithLimit(ErrorEventEntity event, int limit, Continuation continuation) {
        return ErrorEventDao.DefaultImpls.insertEventWithLimit(this, event, limit, continuation);
    }

    @Override
    public final Object resetAllSending(kotlin.coroutines.Continuation continuation) {
        // Like the other writes, resetAllSending and deleteOldestEvent hand the work to their
        // callables with the transaction flag set.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteAllEventsCallable(this), continuation);
    }

    @Override
    public final Object deleteOldestEvent(kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ClearCommonEventsCallable(this), continuation);
    }

    @Override
    public final Object getUnsentEvents(kotlin.coroutines.Continuation continuation) {
        // Only rows not flagged as sending, lowest id first; LoadEventsCallable runs the query and
        // builds the result.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM error_events WHERE is_sending = 0 ORDER BY id ASC", 0);
        // The signal lets Room abort the query if the calling coroutine is cancelled.
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new LoadEventsCallable(this, query), continuation);
    }

    @Override
    public final Object getErrorEventsCount(kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM error_events", 0);
        CancellationSignal signal = new CancellationSignal();
        // FirstIntCallable reads the single COUNT(*) value from this query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new FirstIntCallable(this, query), continuation);
    }

    @Override
    public final Flow observeUnsentEventsCount() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM error_events WHERE is_sending = 0", 0);
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"error_events"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(ErrorEventDao2.this.database, query, false, null);
                try {
                    // Emits the unsent count on each change to error_events; null comes back only
                    // if the cursor has no first row or its value is NULL.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // Returns the acquired query to Room's pool once the callable is collected.
                query.release();
            }
        });
    }

    @Override
    public final Object markEventsSending(ArrayList ids, kotlin.coroutines.Continuation continuation) {
        // Sets is_sending = 1 on the listed rows, which hides them from getUnsentEvents and
        // observeUnsentEventsCount until they are reset.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SetErrorEventsSendingCallable(this, ids), continuation);
    }

    @Override
    public final Object resetEventsSending(ArrayList ids, kotlin.coroutines.Continuation continuation) {
        // Same callable with the flag false, so the listed rows return to is_sending = 0 and
        // become visible to the unsent queries again.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new SetErrorEventsSendingCallable(this, ids, false), continuation);
    }
}
