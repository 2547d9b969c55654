/*
 * Reads at most one session row from the Room database as a SessionEntity, or null when the query
 * returns no rows. SessionDaoImpl builds it with a pooled query for the newest active session and
 * hands it to CoroutinesRoom.execute, which runs call() for the caller's coroutine. The cursor and
 * the query are both released when call() finishes, so each instance serves one run only.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ActiveSessionLoader implements Callable {
    public final SessionDaoImpl dao;
    /**
     * Pooled query that is returned to Room's pool at the end of call(), so it must not be used
     * again afterwards.
     */
    public final RoomSQLiteQuery query;

    public ActiveSessionLoader(SessionDaoImpl sessionDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = sessionDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SessionEntity sessionEntity;
        String str;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Every column is looked up by name before any row is read, and a missing column
            // throws, so the table schema and these names must stay in step.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "sessionIndex");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTimeStart");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTimeout");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundCount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "isForeground");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "sessionCountActionForCurrentSession");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "sessionCountForDevice");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "eventIndexInSession");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "sessionActiveTime");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "sessionActiveTimeout");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "lifetime");
            // Only the first row is used, because the caller's query has LIMIT 1; an empty result
            // leaves the entity null.
            if (cursor.moveToFirst()) {
                // sessionId is the only column checked for SQL NULL; the other fields are read
                // directly as numbers.
                if (cursor.isNull(columnIndexOrThrow)) {
                    str = null;
                } else {
                    str = cursor.getString(columnIndexOrThrow);
                }
                // Integer flags become booleans by testing for non-zero, so a stored 2 still reads
                // as true; the argument order must match the SessionEntity constructor.
                sessionEntity = new SessionEntity(str, cursor.getInt(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5), cursor.getInt(columnIndexOrThrow6) != 0, cursor.getLong(columnIndexOrThrow7), cursor.getLong(columnIndexOrThrow8), cursor.getLong(columnIndexOrThrow9), cursor.getInt(columnIndexOrThrow10) != 0, cursor.getLong(columnIndexOrThrow11), cursor.getInt(columnIndexOrThrow12), cursor.getLong(columnIndexOrThrow13), cursor.getInt(columnIndexOrThrow14));
            } else {
                sessionEntity = null;
            }
            return sessionEntity;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
