/*
 * Room data access for the common_events table, turning suspend calls into work on Room's
 * coroutine helpers. Inserts, deletes and updates go through CoroutinesRoom.execute with the
 * transaction flag set, each handled by its own Callable that is given this DAO. Reads acquire a
 * RoomSQLiteQuery, bind any argument and run outside a transaction with a CancellationSignal. The
 * limit-insert, count and list operations run the interface's default bodies inside
 * withTransaction, so whatever DAO calls those bodies make share one transaction.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;


import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;


public final class CommonEventsDao implements CommonEventDao {

    /**
     * Available to the insert and update adapters, which are handed this DAO in the constructor.
     */
    public final EventSerializer converter = new EventSerializer();

    /**
     * Every query, write and transaction in this class runs against this database.
     */
    public final RoomDatabase database;

    public final DeleteCommonEventAdapter deletionAdapter;

    public final CommonEventInsertAdapter insertionAdapter;

    public final CommonEventUpdateAdapter updateAdapter;

    public final DeleteCommonEventsQuery clearStatement;

    /**
     * Each adapter and statement is built once here against the given database, so later calls
     * reuse the same objects instead of creating them per call.
     */
    public CommonEventsDao(AnalyticsDatabase analyticsDatabase) {
        this.database = analyticsDatabase;
        this.insertionAdapter = new CommonEventInsertAdapter(this, analyticsDatabase);
        this.deletionAdapter = new DeleteCommonEventAdapter(analyticsDatabase);
        this.updateAdapter = new CommonEventUpdateAdapter(this, analyticsDatabase);
        new DeleteCommonEventByIdQuery(analyticsDatabase);
        this.clearStatement = new DeleteCommonEventsQuery(analyticsDatabase);
        new UpdateSendingFlagQuery(analyticsDatabase);
    }

    /**
     * Static entry points that forward to the private methods running the interface's default
     * bodies.
     */
    public static Object access$getAllEvents(CommonEventsDao commonEventsDao, Continuation continuation) {
        return commonEventsDao.getAllEventsDefault(continuation);
    }

    public static Object access$insertEventWithLimit(CommonEventsDao commonEventsDao, CommonEventEntity commonEventEntity, int limit, Continuation continuation) {
        return commonEventsDao.insertEventWithLimitDefault(commonEventEntity, limit, continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object insertEventCounted(CommonEventEntity commonEventEntity, kotlin.coroutines.Continuation continuation) {
        // The true flag makes Room run the callable inside a transaction, suspending the caller
        // until it finishes.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertErrorEventCallable(this, commonEventEntity), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object deleteEvent(CommonEventEntity commonEventEntity, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteErrorEventCallable(this, commonEventEntity), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object deleteEventsByIds(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteCommonEventsCallable(this, arrayList), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object insertEventWithLimit(CommonEventEntity commonEventEntity, int limit, kotlin.coroutines.Continuation continuation) {
        // withTransaction keeps one transaction open for the whole default body, so its work with
        // this DAO all commits, or all rolls back if it throws.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> this.insertEventWithLimitDefault(commonEventEntity, limit, (Continuation) transactionContinuation), continuation);
    }

    // Runs the interface's default implementation; called from the transaction block.
    private Object insertEventWithLimitDefault(CommonEventEntity commonEventEntity, int limit, Continuation continuation) {
        return CommonEventDao.DefaultImpls.insertEventWithLimit(this, commonEventEntity, limit, continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object getEventsCount(int count, kotlin.coroutines.Continuation continuation) {
        CommonEventsDao commonEventsDao = this;
        return androidx.room.RoomDatabaseKt.withTransaction(this.database,
                transactionContinuation -> commonEventsDao.getEventsCountDefault(count, (Continuation) transactionContinuation),
                continuation);
    }

    private Object getEventsCountDefault(int count, Continuation continuation) {
        return CommonEventDao.DefaultImpls.getEventsCount(this, count, continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object getAllEvents(kotlin.coroutines.Continuation continuation) {
        // Same pattern as the limit insert: the default body runs inside a single transaction.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, transactionContinuation -> this.getAllEventsDefault((Continuation) transactionContinuation), continuation);
    }

    private Object getAllEventsDefault(Continuation continuation) {
        return CommonEventDao.DefaultImpls.getAllEvents(this, continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object deleteAllEvents(kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(this), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object getSendingEventsWithLimit(int limit, kotlin.coroutines.Continuation continuation) {
        // Only rows not yet flagged as sending, oldest id first; with limit 50 and 80 such rows,
        // the 50 lowest ids come back.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM common_events WHERE is_sending = 0 ORDER BY id ASC LIMIT ?", 1);
        query.bindLong(1, limit);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // A read, so no transaction; Room cancels the signal, and with it the running query, if
        // the coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new EventListLoader(this, query), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final kotlinx.coroutines.flow.Flow getEventsFlow() {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM common_events WHERE is_sending = 0", 0);
        // createFlow re-runs the callable each time Room reports a change to common_events and
        // emits the new count; the query acquired above is shared by every run.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"common_events"}, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public final Integer call() throws Exception {
                Integer num;
                Cursor cursor = androidx.room.util.DBUtil.query(CommonEventsDao.this.database, query, false, null);
                try {
                    // COUNT(*) yields one row even on an empty table, giving 0; null comes back
                    // only if the cursor has no row or the value is NULL.
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            num = null;
                            return num;
                        }
                        num = Integer.valueOf(cursor.getInt(0));
                        return num;
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                // The flow reuses the query on every run, so it cannot be released after each
                // call; it goes back to Room's pool only when this callable is finalized.
                query.release();
            }
        });
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object countEvents(kotlin.coroutines.Continuation continuation) {
        // Counts every row, whatever its is_sending value.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM common_events", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new NullableIntQueryCallable(this, query), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object getEventWithSmallestId(kotlin.coroutines.Continuation continuation) {
        // On an empty table MIN(id) is NULL and id = NULL matches nothing, so the query returns no
        // row.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM common_events WHERE id = (SELECT MIN(id) FROM common_events)", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new SessionEventRowCallable(this, query), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object markEventsAsSending(ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        // The sending flag is set for the given events in one transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new CommonEventsMarkSender(this, arrayList), continuation);
    }

    @Override // ru.telvolin.analytics.sdk.CommonEventDao
    public final Object updateEvents(ArrayList arrayList, kotlin.coroutines.Continuation saveEventsContinuation) {
        // The whole batch is written in one transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EventsBatchCallable(this, arrayList), saveEventsContinuation);
    }
}
