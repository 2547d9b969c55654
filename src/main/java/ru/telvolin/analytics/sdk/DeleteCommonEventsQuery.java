/*
 * Provides Room's reusable compiled statement that deletes every row of common_events in one call,
 * with no WHERE clause and no bind arguments.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.SharedSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class DeleteCommonEventsQuery extends SharedSQLiteStatement {
    public DeleteCommonEventsQuery(AnalyticsDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM common_events";
    }
}
