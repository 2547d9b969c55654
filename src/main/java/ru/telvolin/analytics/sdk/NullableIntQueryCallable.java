/*
 * Runs a Room query and returns the first column of its first row as an Integer, or null when
 * there are no rows or that value is SQL NULL.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class NullableIntQueryCallable implements Callable {
    public NullableIntQueryCallable(CommonEventsDao dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    public final CommonEventsDao dao;
    public final androidx.room.RoomSQLiteQuery query;

    @Override
    public final Object call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);

        try {
            boolean moveToFirst = cursor.moveToFirst();
            Integer result = null;

            if (moveToFirst && !cursor.isNull(0)) {
                result = Integer.valueOf(cursor.getInt(0));
            }

            return result;
        } finally {
            // Closing the cursor and releasing the query run even when reading fails; after
            // release the query object must not be reused, so each instance serves one call.
            cursor.close();
            this.query.release();
        }
    }
}
