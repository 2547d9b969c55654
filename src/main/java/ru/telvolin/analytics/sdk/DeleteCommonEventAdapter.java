/*
 * Deletes one common_events row per entity, matching only on its eventId; the entity's other
 * fields are ignored.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityDeletionOrUpdateAdapter;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class DeleteCommonEventAdapter extends EntityDeletionOrUpdateAdapter {
    public DeleteCommonEventAdapter(AnalyticsDatabase database) {
        super(database);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        // eventId fills the single placeholder in createQuery.
        statement.bindLong(1, ((CommonEventEntity) value).eventId);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `common_events` WHERE `id` = ?";
    }
}
