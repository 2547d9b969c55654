/*
 * Holds the Room statement that deletes one common_events row by id. The caller binds the id to
 * the single placeholder, and the compiled statement is reused across calls.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.SharedSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class DeleteCommonEventByIdQuery extends SharedSQLiteStatement {
    public DeleteCommonEventByIdQuery(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    /**
     * The query has exactly one placeholder, so whoever acquires this statement must bind the row
     * id at index 1 before executing it.
     */
    @Override
    public final String createQuery() {
        return "DELETE FROM common_events WHERE id =?";
    }
}
