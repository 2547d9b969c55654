/*
 * Deletes every row of the session table by handing Room one fixed SQL statement, which Room
 * compiles once and reuses for each call.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class ClearAllSessionsQuery extends androidx.room.SharedSQLiteStatement {
    public ClearAllSessionsQuery(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM session";
    }
}
