/*
 * Runs a Room query over stored events and turns its first row into a CommonEventEntity, or
 * returns null when the query yields no rows; later rows are ignored. The event blob is decoded by
 * EventSerializer.fromBytes, and the cursor and query are released when the call ends, so each
 * instance serves one call.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class SessionEventRowCallable implements Callable {
    public final CommonEventsDao dao;
    public final androidx.room.RoomSQLiteQuery query;

    public SessionEventRowCallable(CommonEventsDao dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Columns are found by name, so the query may list them in any order, but a missing
            // column throws IllegalArgumentException before any row is read.
            int idxEvent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int idxId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int idxAttempt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attempt_number");
            int idxSending = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_sending");

            Object result;
            if (cursor.moveToFirst()) {
                byte[] bytes;
                // A SQL NULL blob is passed on to the deserializer as null bytes rather than
                // skipped.
                if (cursor.isNull(idxEvent)) {
                    bytes = null;
                } else {
                    bytes = cursor.getBlob(idxEvent);
                }

                InternalEvent internalEvent = EventSerializer.fromBytes(bytes);
                long id = cursor.getLong(idxId);
                long attemptNumber = cursor.getLong(idxAttempt);
                // is_sending is stored as an integer; any non-zero value reads as true.
                boolean isSending = cursor.getInt(idxSending) != 0;
                result = new CommonEventEntity(internalEvent, id, attemptNumber, isSending);
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
