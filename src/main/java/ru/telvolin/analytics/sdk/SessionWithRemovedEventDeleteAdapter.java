/*
 * Room adapter that deletes a session_with_removed_event row by its sessionIndex, bound as the
 * statement's only parameter.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionWithRemovedEventDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public SessionWithRemovedEventDeleteAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Binds position 1, which matches the single placeholder in createQuery.
        statement.bindLong(1, ((SessionWithRemovedEvent) entity).sessionIndex);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `session_with_removed_event` WHERE `sessionIndex` = ?";
    }
}
