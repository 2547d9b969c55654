/*
 * Provides a reusable Room statement that deletes the error_events row with the smallest id.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.SharedSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class DeleteOldestErrorEvent extends SharedSQLiteStatement {
    public DeleteOldestErrorEvent(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        // On an empty table MIN(id) is NULL, which matches no row, so nothing is deleted.
        return "DELETE FROM error_events WHERE id = (SELECT MIN(id) FROM error_events)";
    }
}
