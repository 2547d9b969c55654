/*
 * Room data access for the session table. Write methods run insert, update or clear work inside a
 * transaction, and read methods run pooled queries. Each method wraps its work in a Callable that
 * receives this DAO and passes it, with the caller's Continuation, to CoroutinesRoom.execute, so
 * results arrive through the coroutine. sessionFlow instead returns a Flow that queries the newest
 * active session again whenever the session table changes.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionDaoImpl implements SessionDao {
    /**
     * Shared with the helper callables, which run their queries through this field.
     */
    public final RoomDatabase database;
    public final SessionInsertAdapter insertionAdapter;
    public final ClearInactiveSessionsQuery deletionAdapter;
    public final SessionUpdateStatement updateAdapter;

    /**
     * Builds the statement adapters on the same database that the DAO queries.
     */
    public SessionDaoImpl(AnalyticsDatabase analyticsDatabase) {
        this.database = analyticsDatabase;
        this.insertionAdapter = new SessionInsertAdapter(analyticsDatabase);
        this.deletionAdapter = new ClearInactiveSessionsQuery(analyticsDatabase);
        new SessionDeleteStatement(analyticsDatabase);
        new ClearAllSessionsQuery(analyticsDatabase);
        this.updateAdapter = new SessionUpdateStatement(analyticsDatabase);
    }

    @Override // ru.telvolin.analytics.sdk.SessionDao
    public final Object createSession(SessionEntity sessionEntity, kotlin.coroutines.Continuation commonEventsContinuation) {
        // true runs the insert in a transaction, and the call suspends until InsertCallable
        // finishes.
        return CoroutinesRoom.execute(this.database, true, new InsertCallable(this, sessionEntity), commonEventsContinuation);
    }

    @Override // ru.telvolin.analytics.sdk.SessionDao
    public final Object getActiveSessions(kotlin.coroutines.Continuation sessionsQueryTask) {
        // Lists every active session, lowest index first; the query has no arguments, hence the
        // size of 0.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE isActive = 1 ORDER BY sessionIndex", 0);
        // false means no transaction for this read, and the CancellationSignal lets Room cancel
        // the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new SessionsQueryCallable(this, acquire), sessionsQueryTask);
    }

    @Override // ru.telvolin.analytics.sdk.SessionDao
    public final Object updateSession(SessionEntity sessionEntity, kotlin.coroutines.Continuation insertSessionContinuation) {
        // Runs the update adapter (HandleCallable) for the given entity in a transaction.
        return CoroutinesRoom.execute(this.database, true, new HandleCallable(this, sessionEntity), insertSessionContinuation);
    }

    @Override // ru.telvolin.analytics.sdk.SessionDao
    public final Object clearSessions(kotlin.coroutines.Continuation deleteAllSessionsContinuation) {
        // Runs ClearPreferenceTask with this DAO inside a transaction.
        return CoroutinesRoom.execute(this.database, true, new ClearPreferenceTask(this), deleteAllSessionsContinuation);
    }

    @Override // ru.telvolin.analytics.sdk.SessionDao
    public final Object getActiveSession(kotlin.coroutines.Continuation activeSessionContinuation) {
        // Uses the same filter as getActiveSessions but sorts descending with LIMIT 1, so only the
        // newest active session is read; ActiveSessionLoader returns null when no session is
        // active.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE isActive = 1 ORDER BY sessionIndex DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ActiveSessionLoader(this, acquire), activeSessionContinuation);
    }

    @Override // ru.telvolin.analytics.sdk.SessionDao
    public final Flow<SessionEntity> sessionFlow() {
        // One query instance serves every emission, so it is released in finalize below rather
        // than after each run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE isActive = 1 ORDER BY sessionIndex DESC LIMIT 1", 0);
        // Room runs the callable again whenever the session table is invalidated, emitting the
        // newest active session, or null, each time.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"session"}, new Callable<SessionEntity>() {
            @Override // java.util.concurrent.Callable
            public final SessionEntity call() throws Exception {
                String str;
                Cursor query = DBUtil.query(SessionDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sessionId");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "sessionIndex");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "backgroundTimeStart");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "backgroundTimeout");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "backgroundCount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isForeground");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "sessionCountActionForCurrentSession");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "sessionCountForDevice");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "eventIndexInSession");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "isActive");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "sessionActiveTime");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "sessionActiveTimeout");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "startTimestamp");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "lifetime");
                    SessionEntity sessionEntity = null;
                    // Only the first row is mapped, and no active session yields a null emission.
                    if (query.moveToFirst()) {
                        if (query.isNull(columnIndexOrThrow)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow);
                        }
                        // Flags stored as integers read as true when non-zero; the argument order
                        // must match the SessionEntity constructor, as in ActiveSessionLoader.
                        sessionEntity = new SessionEntity(str, query.getInt(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6) != 0, query.getLong(columnIndexOrThrow7), query.getLong(columnIndexOrThrow8), query.getLong(columnIndexOrThrow9), query.getInt(columnIndexOrThrow10) != 0, query.getLong(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12), query.getLong(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14));
                    }
                    return sessionEntity;
                } finally {
                    // Only the cursor is closed here, because the query must stay available for
                    // the next emission.
                    query.close();
                }
            }

            public final void finalize() {
                acquire.release();
            }
        });
    }

    @Override // ru.telvolin.analytics.sdk.SessionDao
    public final Object getLastSession(kotlin.coroutines.Continuation lastSessionContinuation) {
        // Unlike getActiveSession, there is no isActive filter, so this returns the session with
        // the highest index whether or not it is active.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM session ORDER BY sessionIndex DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new LoadSessionCallable(this, acquire), lastSessionContinuation);
    }
}
