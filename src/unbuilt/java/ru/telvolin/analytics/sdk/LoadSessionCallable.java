package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import eventloop.CursorColumns;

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
        // Only the first row is read; the result is null when the query returns no rows.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int sessionIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "sessionId");
            int sessionIndexIndex = CursorColumns.getColumnIndexOrThrow(cursor, "sessionIndex");
            int backgroundTimeStartIndex = CursorColumns.getColumnIndexOrThrow(cursor, "backgroundTimeStart");
            int backgroundTimeoutIndex = CursorColumns.getColumnIndexOrThrow(cursor, "backgroundTimeout");
            int backgroundCountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "backgroundCount");
            int isForegroundIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isForeground");
            int sessionCountActionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "sessionCountActionForCurrentSession");
            int sessionCountForDeviceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "sessionCountForDevice");
            int eventIndexInSessionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "eventIndexInSession");
            int isActiveIndex = CursorColumns.getColumnIndexOrThrow(cursor, "isActive");
            int sessionActiveTimeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "sessionActiveTime");
            int sessionActiveTimeoutIndex = CursorColumns.getColumnIndexOrThrow(cursor, "sessionActiveTimeout");
            int startTimestampIndex = CursorColumns.getColumnIndexOrThrow(cursor, "startTimestamp");
            int lifetimeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "lifetime");
            SessionEntity session = null;
            if (cursor.moveToFirst()) {
                // sessionId is the only nullable column read here.
                if (cursor.isNull(sessionIdIndex)) {
                    string = null;
                } else {
                    string = cursor.getString(sessionIdIndex);
                }
                // Arguments follow SessionEntity's constructor order. isForeground and isActive
                // are stored as ints, and any nonzero value means true.
                session = new SessionEntity(string, cursor.getInt(sessionIndexIndex), cursor.getLong(backgroundTimeStartIndex), cursor.getInt(backgroundTimeoutIndex), cursor.getLong(backgroundCountIndex), cursor.getInt(isForegroundIndex) != 0, cursor.getLong(sessionCountActionIndex), cursor.getLong(sessionCountForDeviceIndex), cursor.getLong(eventIndexInSessionIndex), cursor.getInt(isActiveIndex) != 0, cursor.getLong(sessionActiveTimeIndex), cursor.getInt(sessionActiveTimeoutIndex), cursor.getLong(startTimestampIndex), cursor.getInt(lifetimeIndex));
            }
            return session;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
