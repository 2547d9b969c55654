/*
 * Runs a Room session query and maps each row into a SessionEntity. Column positions are looked up
 * by name before any row is read, rows are converted in cursor order, and the cursor and query are
 * released when done, so each instance serves a single call.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SessionsQueryCallable implements Callable<List<SessionEntity>> {

    /**
     * Supplies the database that the query runs against.
     */
    public final SessionDaoImpl owner;
    public final androidx.room.RoomSQLiteQuery query;

    public SessionsQueryCallable(SessionDaoImpl sessionDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.owner = sessionDaoImpl;
        this.query = query;
    }

    @Override
    public final List<SessionEntity> call() throws Exception {
        // No CancellationSignal is passed, and false means the cursor is not copied into memory
        // first.
        Cursor cursor = androidx.room.util.DBUtil.query(this.owner.database, this.query, false, null);
        ArrayList arrayList;
        try {
            // Looking columns up by name once makes the loop independent of column order; a
            // missing column throws IllegalArgumentException before any row is read, and the
            // finally block still closes and releases.
            int sessionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
            int sessionIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionIndex");
            int backgroundTimeStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTimeStart");
            int backgroundTimeoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundTimeout");
            int backgroundCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundCount");
            int isForegroundIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isForeground");
            int sessionCountActionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionCountActionForCurrentSession");
            int sessionCountForDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionCountForDevice");
            int eventIndexInSessionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventIndexInSession");
            int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
            int sessionActiveTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionActiveTime");
            int sessionActiveTimeoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sessionActiveTimeout");
            int startTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
            int lifetimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lifetime");
            // Presized to the row count, since the loop adds exactly one entity per row.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only sessionId may be null; integer flags become booleans by != 0, so
                // isForeground 1 gives true, 0 gives false, and any other nonzero value also gives
                // true.
                arrayList.add(new SessionEntity(cursor.isNull(sessionIdIndex) ? null : cursor.getString(sessionIdIndex), cursor.getInt(sessionIndexIndex), cursor.getLong(backgroundTimeStartIndex), cursor.getInt(backgroundTimeoutIndex), cursor.getLong(backgroundCountIndex), cursor.getInt(isForegroundIndex) != 0, cursor.getLong(sessionCountActionIndex), cursor.getLong(sessionCountForDeviceIndex), cursor.getLong(eventIndexInSessionIndex), cursor.getInt(isActiveIndex) != 0, cursor.getLong(sessionActiveTimeIndex), cursor.getInt(sessionActiveTimeoutIndex), cursor.getLong(startTimestampIndex), cursor.getInt(lifetimeIndex)));
            }
        } finally {
            cursor.close();
            // Releasing here returns the query to Room's pool, so the same callable must not be
            // called again.
            this.query.release();
        }
        return arrayList;
    }
}
