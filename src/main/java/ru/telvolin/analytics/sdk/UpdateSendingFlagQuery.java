/*
 * Room statement that sets is_sending back to 0 on every common_events row currently marked 1, in
 * one update with no bound arguments.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.SharedSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class UpdateSendingFlagQuery extends SharedSQLiteStatement {
    public UpdateSendingFlagQuery(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final String createQuery() {
        // Affects all flagged rows at once. Rows already at 0 are left alone, so running it twice
        // changes nothing further.
        return "UPDATE common_events SET is_sending = 0 WHERE is_sending = 1";
    }
}
