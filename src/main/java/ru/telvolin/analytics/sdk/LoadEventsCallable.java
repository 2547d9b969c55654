/*
 * Runs a one-shot Room query and maps every row of the result to an ErrorEventEntity. The event
 * column is deserialized with EventSerializer, and the query is released afterwards.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadEventsCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final ErrorEventDao2 dao;

    public LoadEventsCallable(ErrorEventDao2 errorEventDao, RoomSQLiteQuery query) {
        this.dao = errorEventDao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        ArrayList arrayList;
        try {
            // Column indexes are looked up once by name, and a result set without any of the four
            // columns throws here before any row is read.
            int eventColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int attemptColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "attempt_number");
            int sendingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_sending");
            // Pre-sized to the row count, and a query with no rows returns an empty list, not
            // null.
            arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL event cell is passed on as a null byte array, so
                // EventSerializer.fromBytes decides what such a row becomes.
                byte[] blob = cursor.isNull(eventColumn) ? null : cursor.getBlob(eventColumn);
                this.dao.converter.getClass();
                InternalEvent fromBytes = EventSerializer.fromBytes(blob);
                long id = cursor.getLong(idColumn);
                long attemptNumber = cursor.getLong(attemptColumn);
                // is_sending is stored as an integer, and any non-zero value counts as true.
                boolean isSending = cursor.getInt(sendingColumn) != 0;
                arrayList.add(new ErrorEventEntity(fromBytes, id, attemptNumber, isSending));
            }
        } finally {
            cursor.close();
            // Releasing the query makes this callable single-use.
            this.query.release();
        }
        return arrayList;
    }
}
