/*
 * Suspend lambda that loads every row of internal_analytics_system_events from the Room database
 * behind EventSyncer.store and returns them as a list of AnalyticsEvent. create copies dao into a
 * fresh instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend at once. The body makes only blocking Room calls and never returns
 * COROUTINE_SUSPENDED, so the whole query runs on whichever thread executes the coroutine.
 */
package analytics.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.analytics4.AnalyticsEvent;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.CoroutineScope;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import dao.EventDatabaseImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GetAllEventsFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSyncer dao;

    public GetAllEventsFunction(EventSyncer eventSyncer, Continuation continuation) {
        super(2, continuation);
        this.dao = eventSyncer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GetAllEventsFunction(this.dao, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetAllEventsFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor query;
        String string;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        EventDatabaseImpl eventDatabaseImpl = (EventDatabaseImpl) this.dao.store;
        eventDatabaseImpl.getClass();
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM internal_analytics_system_events", 0);
        RoomDatabase roomDatabase = eventDatabaseImpl.database;
        // Room throws IllegalStateException if this runs inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Columns are looked up by name, so a missing column throws IllegalArgumentException;
            // the finally block still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "pk");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parameters");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                String str = null;
                // name and parameters may be NULL and become null fields, while pk and timestamp
                // are read directly as longs.
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                if (!query.isNull(columnIndexOrThrow3)) {
                    str = query.getString(columnIndexOrThrow3);
                }
                arrayList.add(new AnalyticsEvent(j, string, str, query.getLong(columnIndexOrThrow4)));
            }
            // An empty table yields an empty list.
            return arrayList;
        } finally {
            // The cursor is closed and the pooled query released on every exit, including
            // exceptions.
            query.close();
            acquire.release();
        }
    }
}
