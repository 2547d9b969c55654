/*
 * Provides a reusable Room statement that deletes the error_events row with a given id.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.SharedSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class DeleteErrorEventById extends SharedSQLiteStatement {
    public DeleteErrorEventById(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        // The caller binds the id at placeholder index 1 before executing the statement.
        return "DELETE FROM error_events WHERE id =?";
    }
}
