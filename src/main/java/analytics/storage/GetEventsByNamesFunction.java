/*
 * Suspend lambda that loads the rows of internal_analytics_system_events whose name is in a given
 * list and maps them to AnalyticsEvent objects. The SQL is built on each call with one placeholder
 * per name. The names are bound in list order, and the cursor is read the same way as in
 * GetAllEventsFunction. create and invoke pass the same dao and names into a new instance, and
 * invokeSuspend runs to completion without suspending.
 */
package analytics.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.analytics4.AnalyticsEvent;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import kotlinx.coroutines.CoroutineScope;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import dao.EventDatabaseImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GetEventsByNamesFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSyncer dao;
    /**
     * These are the names to match. Each element must be a String or null, because binding casts
     * it.
     */
    public final List names;

    public GetEventsByNamesFunction(List list, Continuation continuation, EventSyncer eventSyncer) {
        super(2, continuation);
        this.dao = eventSyncer;
        this.names = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventSyncer eventSyncer = this.dao;
        List list = this.names;
        return new GetEventsByNamesFunction(list, continuation, eventSyncer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetEventsByNamesFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Cursor query;
        String string;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventDatabaseImpl eventDatabaseImpl = (EventDatabaseImpl) this.dao.store;
        eventDatabaseImpl.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM internal_analytics_system_events where name in (");
        List list = this.names;
        // For names ["a", "b"] this yields "... where name in (?,?)" and a query that takes two
        // arguments.
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb.toString(), 0 + list.size());
        Iterator it = list.iterator();
        // SQLite bind indexes start at 1, so the first name goes to placeholder 1 and the second
        // to 2.
        int i = 1;
        while (it.hasNext()) {
            String str = (String) it.next();
            // A null name is bound as SQL NULL, which an IN comparison never matches, so it
            // selects no rows.
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        RoomDatabase roomDatabase = eventDatabaseImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "pk");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "parameters");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                long j = query.getLong(columnIndexOrThrow);
                String str2 = null;
                // A NULL name or parameters value becomes a null field, while pk and timestamp are
                // read as longs.
                if (query.isNull(columnIndexOrThrow2)) {
                    string = null;
                } else {
                    string = query.getString(columnIndexOrThrow2);
                }
                if (!query.isNull(columnIndexOrThrow3)) {
                    str2 = query.getString(columnIndexOrThrow3);
                }
                arrayList.add(new AnalyticsEvent(j, string, str2, query.getLong(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            // The cursor and pooled query are released on every exit, including a missing-column
            // exception.
            query.close();
            acquire.release();
        }
    }
}
