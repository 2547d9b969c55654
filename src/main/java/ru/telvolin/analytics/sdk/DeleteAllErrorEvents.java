/*
 * Provides a reusable Room statement that removes every row of error_events.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.SharedSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class DeleteAllErrorEvents extends SharedSQLiteStatement {
    public DeleteAllErrorEvents(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        // The query has no WHERE clause, so running it empties the table.
        return "DELETE FROM error_events";
    }
}
