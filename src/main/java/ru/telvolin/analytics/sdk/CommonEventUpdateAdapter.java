/*
 * Binds a CommonEventEntity into an UPDATE of its row in common_events, matched by id, with the
 * event stored as a serialized blob from the DAO's EventSerializer.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityDeletionOrUpdateAdapter;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class CommonEventUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final CommonEventsDao holder;

    public CommonEventUpdateAdapter(CommonEventsDao holder, AnalyticsDatabase database) {
        super(database);
        this.holder = holder;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        CommonEventEntity commonEvent = (CommonEventEntity) value;
        EventSerializer serializer = this.holder.converter;
        InternalEvent event = commonEvent.event;
        serializer.getClass();
        byte[] bytes = EventSerializer.toBytes(event);
        // A null byte array from the serializer is stored as SQL NULL rather than an empty blob.
        if (bytes == null) {
            statement.bindNull(1);
        } else {
            statement.bindBlob(1, bytes);
        }
        // Parameters follow the placeholder order in createQuery, and id is bound twice: once as a
        // SET value and once for the WHERE clause. For id 7, attempt 2 and sending true, the
        // values are blob, 7, 2, 1, 7.
        statement.bindLong(2, commonEvent.eventId);
        statement.bindLong(3, commonEvent.attemptNumber);
        statement.bindLong(4, (long) (commonEvent.sending ? 1 : 0));
        statement.bindLong(5, commonEvent.eventId);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `common_events` SET `event` = ?,`id` = ?,`attempt_number` = ?,`is_sending` = ? WHERE `id` = ?";
    }
}
