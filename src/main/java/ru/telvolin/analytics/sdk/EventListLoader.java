/*
 * Loads every row of a stored-events query into CommonEventEntity objects, turning each event blob
 * back into an event with EventSerializer. CommonEventsDao hands an instance to Room's coroutine
 * executor. The cursor and the query are released when call() ends, so each instance runs once.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class EventListLoader implements Callable {
    public final CommonEventsDao dao;
    public final RoomSQLiteQuery query;

    public EventListLoader(CommonEventsDao commonEventsDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = commonEventsDao;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        byte[] bArr;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Looking up a column by name throws if the query's result lacks any of these four
            // columns.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "event");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "attempt_number");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "is_sending");
            // The list is sized from the row count so it does not need to grow; an empty result
            // gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                if (cursor.isNull(columnIndexOrThrow)) {
                    bArr = null;
                } else {
                    bArr = cursor.getBlob(columnIndexOrThrow);
                }
                this.dao.converter.getClass();
                InternalEvent commonEvent = EventSerializer.fromBytes(bArr);
                // is_sending is stored as an integer, and any non-zero value reads as true.
                arrayList.add(new CommonEventEntity(commonEvent, cursor.getLong(columnIndexOrThrow2), cursor.getLong(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
