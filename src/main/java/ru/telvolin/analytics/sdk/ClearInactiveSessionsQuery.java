/*
 * Deletes only the session rows whose isActive column is 0, so rows with any other value are kept;
 * Room compiles the statement once and reuses it.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class ClearInactiveSessionsQuery extends androidx.room.SharedSQLiteStatement {
    public ClearInactiveSessionsQuery(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM session WHERE isActive = 0";
    }
}
