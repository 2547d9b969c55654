/*
 * Runs a one-shot Room query on the DAO's database and returns the integer in the first column of
 * the first row, or null. The query is released after a single call.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class FirstIntCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final ErrorEventDao2 dao;

    public FirstIntCallable(ErrorEventDao2 errorEventDao, RoomSQLiteQuery query) {
        this.dao = errorEventDao;
        this.query = query;
    }

    /**
     * Returns null both when there are no rows and when the first cell is SQL NULL, so callers
     * cannot tell those two cases apart.
     */
    @Override
    public final Object call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            return cursor.moveToFirst() ? cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            // The query is released after the cursor closes, which makes this callable single-use,
            // and a second call would run a released query.
            cursor.close();
            this.query.release();
        }
    }
}
