/*
 * Runs a Room query on the session DAO's database and maps each row to a SessionWithRemovedEvent,
 * returning the list from a Callable.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QuerySessionsCallable implements Callable {
    public final SessionWithRemovedEventDaoImpl database;
    public final RoomSQLiteQuery query;

    public QuerySessionsCallable(SessionWithRemovedEventDaoImpl sessionWithRemovedEventDaoImpl, RoomSQLiteQuery query) {
        this.database = sessionWithRemovedEventDaoImpl;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false, null);
        ArrayList sessions;
        try {
            // Column indexes are looked up by name once, and a missing column throws before any
            // row is read.
            int sessionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int sessionIndexIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sessionIndex");
            int countRemovedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countRemoved");
            sessions = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // sessionId may be null, while the two counts are read as ints.
                String sessionId = cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex);
                sessions.add(new SessionWithRemovedEvent(sessionId, cursor.getInt(sessionIndexIndex), cursor.getInt(countRemovedIndex)));
            }
        } finally {
            // Closing the cursor and releasing the query happen even when reading a row fails.
            cursor.close();
            this.query.release();
        }
        return sessions;
    }
}
