/*
 * Keeps pending log messages as JSON rows in the events table of the SDK database. insert adds a
 * row stamped with the current time and marked unsent. getAll reads the rows back in id order.
 * delete removes one row by id, and trimIfNeeded keeps only the newest limit rows.
 */
package ru.telvolin.sso.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import ru.telvolin.sso.logger.LogMessage;
import ru.telvolin.sso.logger.data.GsonHolder;
import ru.telvolin.sso.logger.data.StoredLogEvent;

/**
 * Log events waiting for upload, oldest first; at most {@code limit} rows are kept.
 */
public final class LogEventDao {
    private final PreferencesStorage storage;
    private final int limit;

    public LogEventDao(PreferencesStorage storage, int limit) {
        this.storage = storage;
        this.limit = limit;
    }

    public void insert(LogMessage message) {
        ContentValues values = new ContentValues();
        values.put("created_at", System.currentTimeMillis());
        values.put("is_sent", 0);
        // The message is serialized with the shared Gson instance; getAll hands this text to
        // StoredLogEvent without parsing it.
        values.put("json", GsonHolder.getGson().toJson(message));
        // insertOrThrow throws SQLException when the insert fails, instead of returning -1.
        storage.getWritableDatabase().insertOrThrow("events", null, values);
    }

    public List<StoredLogEvent> getAll() {
        List<StoredLogEvent> events = new ArrayList<>();
        try (Cursor c = storage.getReadableDatabase().query("events", new String[]{"id", "created_at", "is_sent", "json"},
                null, null, null, null, "id")) {
            while (c.moveToNext()) {
                events.add(new StoredLogEvent(c.getLong(0), c.getLong(1), c.getInt(2) != 0, c.getString(3)));
            }
        }
        return events;
    }

    public void delete(long id) {
        storage.getWritableDatabase().delete("events", "id = ?", new String[]{String.valueOf(id)});
    }

    public void trimIfNeeded() {
        // Example: with limit 3 and ids 1 to 5, the subquery keeps 5, 4 and 3, so rows 1 and 2 are
        // deleted; with limit 0, every row goes.
        storage.getWritableDatabase().delete("events",
                "id NOT IN (SELECT id FROM events ORDER BY id DESC LIMIT ?)", new String[]{String.valueOf(limit)});
    }
}
