/*
 * Runs a prepared Room query on the DAO's database and turns the first result row into a
 * SessionEntity, or returns null when the query yields no rows. Column positions are looked up by
 * name first, and values are then read from that one row. The cursor and statement are released
 * afterwards whatever happens.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;


public final class LoadSessionCallable implements Callable {
    public final SessionDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LoadSessionCallable(SessionDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        String string;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws if the result lacks the named column, so a schema mismatch fails
            // here before any row is read.
            int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int sessionIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionIndex");
            int backgroundTimeStartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTimeStart");
            int backgroundTimeoutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTimeout");
            int backgroundCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundCount");
            int isForegroundIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isForeground");
            int sessionCountActionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionCountActionForCurrentSession");
            int sessionCountForDeviceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionCountForDevice");
            int eventIndexInSessionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "eventIndexInSession");
            int isActiveIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int sessionActiveTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionActiveTime");
            int sessionActiveTimeoutIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionActiveTimeout");
            int startTimestampIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
            int lifetimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lifetime");
            SessionEntity session = null;
            // Only the first row is read; when several rows match, the rest are ignored.
            if (cursor.moveToFirst()) {
                // sessionId is the only column read with a null check; the rest are read as
                // primitives.
                if (cursor.isNull(sessionIdIndex)) {
                    string = null;
                } else {
                    string = cursor.getString(sessionIdIndex);
                }
                // isForeground and isActive are stored as integers and read as true for any
                // non-zero value, e.g. 1 or 2 give true and 0 gives false.
                session = new SessionEntity(string, cursor.getInt(sessionIndexIndex), cursor.getLong(backgroundTimeStartIndex), cursor.getInt(backgroundTimeoutIndex), cursor.getLong(backgroundCountIndex), cursor.getInt(isForegroundIndex) != 0, cursor.getLong(sessionCountActionIndex), cursor.getLong(sessionCountForDeviceIndex), cursor.getLong(eventIndexInSessionIndex), cursor.getInt(isActiveIndex) != 0, cursor.getLong(sessionActiveTimeIndex), cursor.getInt(sessionActiveTimeoutIndex), cursor.getLong(startTimestampIndex), cursor.getInt(lifetimeIndex));
            }
            return session;
        } finally {
            // Closing and releasing in finally happens on every path, including a failed column
            // lookup. Once released, the caller must not bind or run the query again.
            cursor.close();
            this.statement.release();
        }
    }
}
