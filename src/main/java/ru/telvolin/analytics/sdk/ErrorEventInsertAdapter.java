/*
 * Binds an ErrorEventEntity to Room's insert statement for error_events on behalf of
 * ErrorEventDao2.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityInsertionAdapter;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class ErrorEventInsertAdapter extends EntityInsertionAdapter {
    public final ErrorEventDao2 dao;

    public ErrorEventInsertAdapter(ErrorEventDao2 errorEventDao2, AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
        this.dao = errorEventDao2;
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        ErrorEventEntity entity = (ErrorEventEntity) value;
        // The event is stored as a blob; when EventSerializer.toBytes yields null the column is
        // bound as SQL NULL.
        byte[] bytes = EventSerializer.toBytes(entity.event);
        if (bytes == null) {
            statement.bindNull(1);
        } else {
            statement.bindBlob(1, bytes);
        }
        statement.bindLong(2, entity.eventId);
        statement.bindLong(3, entity.attemptNumber);
        // The boolean is stored as 1 or 0, the values the is_sending queries in ErrorEventDao2
        // test for.
        statement.bindLong(4, entity.sending ? 1L : 0L);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholders follow the column order bound above; nullif binds an id of 0 as NULL, and
        // OR REPLACE overwrites any row already holding the given id.
        return "INSERT OR REPLACE INTO `error_events` (`event`,`id`,`attempt_number`,`is_sending`) VALUES (?,nullif(?, 0),?,?)";
    }
}
