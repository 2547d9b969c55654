/*
 * Room update adapter that writes every column of a SessionEntity back to the session row matched
 * by its sessionIndex. bind fills the fourteen SET parameters in the order the query lists the
 * columns, then binds sessionIndex again for the WHERE clause.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionUpdateStatement extends androidx.room.EntityDeletionOrUpdateAdapter {
    public SessionUpdateStatement(AnalyticsDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw, leaving the row as
        // it was.
        return "UPDATE OR ABORT `session` SET `sessionId` = ?,`sessionIndex` = ?,`backgroundTimeStart` = ?,`backgroundTimeout` = ?,`backgroundCount` = ?,`isForeground` = ?,`sessionCountActionForCurrentSession` = ?,`sessionCountForDevice` = ?,`eventIndexInSession` = ?,`isActive` = ?,`sessionActiveTime` = ?,`sessionActiveTimeout` = ?,`startTimestamp` = ?,`lifetime` = ? WHERE `sessionIndex` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        SessionEntity session = (SessionEntity) entity;

        // sessionId is the only field checked for null; every other field is bound with bindLong.
        if (session.sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, session.sessionId);
        }

        statement.bindLong(2, session.sessionIndex);
        statement.bindLong(3, session.backgroundTimeStart);
        statement.bindLong(4, session.backgroundTimeout);
        statement.bindLong(5, session.backgroundCount);
        // Booleans are stored as 1 or 0, e.g. isForeground true binds 1.
        statement.bindLong(6, session.isForeground ? 1L : 0L);
        statement.bindLong(7, session.sessionCountActionForCurrentSession);
        statement.bindLong(8, session.sessionCountForDevice);
        statement.bindLong(9, session.eventIndexInSession);
        statement.bindLong(10, session.isActive ? 1L : 0L);
        statement.bindLong(11, session.sessionActiveTime);
        statement.bindLong(12, session.sessionActiveTimeout);
        statement.bindLong(13, session.startTimestamp);
        statement.bindLong(14, session.lifetime);
        // Parameter 15 is the WHERE key; since it reuses the sessionIndex also written to
        // parameter 2, the update never moves a row to another sessionIndex.
        statement.bindLong(15, session.sessionIndex);
    }
}
