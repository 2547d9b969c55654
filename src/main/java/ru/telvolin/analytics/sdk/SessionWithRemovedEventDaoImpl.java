/*
 * Room-backed store for per-session removed-event counts. Writes run inside transactions through
 * CoroutinesRoom or withTransaction. Reads run outside a transaction with a CancellationSignal, so
 * cancelling the coroutine can cancel the query. Each query goes to a callable that reads the
 * cursor and releases the query. The two count updates call the interface's default
 * implementations inside withTransaction, so all their steps commit or roll back together.
 */
package ru.telvolin.analytics.sdk;

import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionWithRemovedEventDaoImpl implements SessionWithRemovedEventDao {
    public final androidx.room.RoomDatabase database;
    public final SessionWithRemovedEventInsertAdapter insertAdapter;
    public final SessionWithRemovedEventDeleteAdapter deleteAdapter;

    public SessionWithRemovedEventDaoImpl(AnalyticsDatabase database) {
        this.database = database;
        this.insertAdapter = new SessionWithRemovedEventInsertAdapter(database);
        this.deleteAdapter = new SessionWithRemovedEventDeleteAdapter(database);
    }

    @Override
    public Object saveSession(SessionWithRemovedEvent session, kotlin.coroutines.Continuation continuation) {
        // The true argument makes Room run the insert callable inside a transaction.
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertSessionWithRemovedEventCallable(this, session), continuation);
    }

    @Override
    public Object deleteSession(SessionWithRemovedEvent session, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new EntityInsertTransaction(this, session), continuation);
    }

    @Override
    public Object deIncrementRemovedCount(List sessions, kotlin.coroutines.Continuation continuation) {
        List list = sessions;
        // The lambda's completion is the continuation that withTransaction supplies, so the
        // default implementation runs within the open transaction.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, completion -> deleteSessionsBridge(list, completion), continuation);
    }

    @Override
    public Object getAllSessions(kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM session_with_removed_event", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The 0 passed to acquire is the number of bind arguments, since this query has none.
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new QuerySessionsCallable(this, acquire), continuation);
    }

    @Override
    public Object getSession(String sessionId, kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM session_with_removed_event WHERE sessionId =?", 1);
        // A null id binds SQL NULL, and sessionId = NULL never matches, so the result is then
        // null.
        if (sessionId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, sessionId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new SessionWithRemovedEventCallable(this, acquire), continuation);
    }

    @Override
    public Object incrementRemovedCount(String sessionId, int countRemoved, kotlin.coroutines.Continuation continuation) {
        // Same pattern as deIncrementRemovedCount, with the id and count passed through to the
        // default implementation.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, completion -> updateCountRemovedBridge(sessionId, countRemoved, completion), continuation);
    }

    /**
     * Static entry point that lets code outside the instance reach the private bridge.
     */
    public static Object updateCountRemovedStatic(SessionWithRemovedEventDaoImpl dao, String sessionId, int count, Continuation continuation) {
        return dao.updateCountRemovedBridge(sessionId, count, continuation);
    }

    private Object updateCountRemovedBridge(String sessionId, int count, Continuation continuation) {
        return SessionWithRemovedEventDao.DefaultImpls.incrementRemovedCount(this, sessionId, count, continuation);
    }

    private Object deleteSessionsBridge(List list, Continuation continuation) {
        return SessionWithRemovedEventDao.DefaultImpls.deIncrementRemovedCount(this, list, continuation);
    }
}
