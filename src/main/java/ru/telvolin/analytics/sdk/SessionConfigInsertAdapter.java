/*
 * Binds a SessionConfig's id and three timing values, as longs in column order, to Room's insert
 * statement for session_config.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityInsertionAdapter;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionConfigInsertAdapter extends EntityInsertionAdapter {
    public SessionConfigInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        SessionConfig entity = (SessionConfig) value;
        // Unlike the error-event adapter, id is bound as-is, so OR REPLACE overwrites whichever
        // row already has that id, including id 0.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.backgroundTimeout);
        statement.bindLong(3, entity.activeTimeout);
        statement.bindLong(4, entity.lifetime);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `session_config` (`id`,`backgroundTimeout`,`activeTimeout`,`lifetime`) VALUES (?,?,?,?)";
    }
}
