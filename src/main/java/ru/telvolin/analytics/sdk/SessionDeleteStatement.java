/*
 * Room shared statement that deletes the session rows whose sessionId equals the value bound to
 * its single parameter; Room compiles it once and reuses it between calls.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionDeleteStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM session WHERE sessionId = ?";
    }

    public SessionDeleteStatement(AnalyticsDatabase database) {
        super(database);
    }
}
