/*
 * Room shared statement that clears the sending flag on every error event marked as sending, so
 * those rows count as unsent again.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class ResetSendingErrorEventsQuery extends androidx.room.SharedSQLiteStatement {
    public ResetSendingErrorEventsQuery(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE error_events SET is_sending = 0 WHERE is_sending = 1";
    }
}
