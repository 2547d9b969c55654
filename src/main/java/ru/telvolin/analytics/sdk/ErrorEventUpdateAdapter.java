package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

/**
 * Writes ErrorEventEntity rows into the error_events table.
 */
public final class ErrorEventUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final ErrorEventDao2 dao;

    public ErrorEventUpdateAdapter(ErrorEventDao2 errorEventDao2, AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
        this.dao = errorEventDao2;
    }

    @Override
    public String createQuery() {
        // OR REPLACE: if the new values clash with another row's unique column, that row is
        // deleted and the update goes through.
        return "UPDATE OR REPLACE `error_events` SET `event` = ?,`id` = ?,`attempt_number` = ?,`is_sending` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        ErrorEventEntity errorEvent = (ErrorEventEntity) item;
        EventSerializer converter = this.dao.converter;
        InternalEvent commonEvent = errorEvent.event;
        converter.getClass();
        byte[] bytes = EventSerializer.toBytes(commonEvent);
        if (bytes == null) {
            statement.bindNull(1);
        } else {
            statement.bindBlob(1, bytes);
        }
        // The id is bound both as the new value and in WHERE, so the row keeps its id.
        statement.bindLong(2, errorEvent.eventId);
        statement.bindLong(3, errorEvent.attemptNumber);
        // The flag is stored as 1 or 0.
        statement.bindLong(4, errorEvent.sending ? 1L : 0L);
        statement.bindLong(5, errorEvent.eventId);
    }
}
