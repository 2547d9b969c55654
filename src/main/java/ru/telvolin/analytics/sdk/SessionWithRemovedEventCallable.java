/*
 * Runs a prepared Room query and maps its first row, if any, to a SessionWithRemovedEvent. It
 * returns null when there are no rows and ignores any later rows.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class SessionWithRemovedEventCallable implements Callable {
    public final SessionWithRemovedEventDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public SessionWithRemovedEventCallable(SessionWithRemovedEventDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public SessionWithRemovedEvent call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // Columns are looked up by name, so a result that lacks any of the three throws
            // instead of reading the wrong column.
            int cursorIndexOfSessionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int cursorIndexOfSessionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionIndex");
            int cursorIndexOfCountRemoved = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countRemoved");
            SessionWithRemovedEvent sessionWithRemovedEvent = null;
            if (cursor.moveToFirst()) {
                String sessionId;
                // A NULL sessionId column is kept as a null id rather than rejected.
                if (cursor.isNull(cursorIndexOfSessionId)) {
                    sessionId = null;
                } else {
                    sessionId = cursor.getString(cursorIndexOfSessionId);
                }
                int sessionIndex = cursor.getInt(cursorIndexOfSessionIndex);
                int countRemoved = cursor.getInt(cursorIndexOfCountRemoved);
                sessionWithRemovedEvent = new SessionWithRemovedEvent(sessionId, sessionIndex, countRemoved);
            }
            return sessionWithRemovedEvent;
        } finally {
            // The cursor is closed and the query released back to Room on every path, so the query
            // object must not be reused after call.
            cursor.close();
            query.release();
        }
    }
}
