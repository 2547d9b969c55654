/*
 * Room shared statement whose SQL removes every row of the preference table; Room compiles it once
 * per database and hands it out through acquire and release.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.SharedSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class ClearPreferenceQuery extends SharedSQLiteStatement {
    public ClearPreferenceQuery(AnalyticsDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM preference";
    }
}
