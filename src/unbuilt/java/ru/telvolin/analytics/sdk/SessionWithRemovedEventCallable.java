package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads at most one session_with_removed_event row for a prepared query. It returns null when the
 * cursor has no rows, and it ignores any rows after the first.
 */
public final class SessionWithRemovedEventCallable implements Callable {
    public final SessionWithRemovedEventDaoImpl dao;
    public final androidx.room.l0_2 query;

    public SessionWithRemovedEventCallable(SessionWithRemovedEventDaoImpl dao, androidx.room.l0_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public SessionWithRemovedEvent call() throws Exception {
        Cursor cursor = com.bumptech.glide.c_2.G(dao.database, query);
        try {
            // Column indexes are looked up by name, so the column order produced by SELECT * does
            // not matter here.
            int cursorIndexOfSessionId = q8.b0_2.n(cursor, "sessionId");
            int cursorIndexOfSessionIndex = q8.b0_2.n(cursor, "sessionIndex");
            int cursorIndexOfCountRemoved = q8.b0_2.n(cursor, "countRemoved");
            SessionWithRemovedEvent sessionWithRemovedEvent = null;
            if (cursor.moveToFirst()) {
                String sessionId;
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
            cursor.close();
            query.release();
        }
    }
}
