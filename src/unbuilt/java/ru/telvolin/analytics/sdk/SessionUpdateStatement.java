package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionUpdateStatement extends androidx.room.m_2 {
    public SessionUpdateStatement(AnalyticsDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes SQLite abort this statement on a constraint conflict instead of
        // replacing the row.
        return "UPDATE OR ABORT `session` SET `sessionId` = ?,`sessionIndex` = ?,`backgroundTimeStart` = ?,`backgroundTimeout` = ?,`backgroundCount` = ?,`isForeground` = ?,`sessionCountActionForCurrentSession` = ?,`sessionCountForDevice` = ?,`eventIndexInSession` = ?,`isActive` = ?,`sessionActiveTime` = ?,`sessionActiveTimeout` = ?,`startTimestamp` = ?,`lifetime` = ? WHERE `sessionIndex` = ?";
    }

    @Override
    public final void bind(d1.i_2 statement, Object entity) {
        SessionEntity session = (SessionEntity) entity;

        // A null sessionId takes its own branch because it cannot go through the string call.
        if (session.sessionId == null) {
            statement.z(1);
        } else {
            statement.p(1, session.sessionId);
        }

        // Positions 1 to 14 follow the SET list in order and 15 fills the WHERE clause.
        // sessionIndex is therefore bound twice: as a new value at 2 and as the row selector at
        // 15.
        statement.Q(2, session.sessionIndex);
        statement.Q(3, session.backgroundTimeStart);
        statement.Q(4, session.backgroundTimeout);
        statement.Q(5, session.backgroundCount);
        // Booleans are stored as 1 or 0.
        statement.Q(6, session.isForeground ? 1L : 0L);
        statement.Q(7, session.sessionCountActionForCurrentSession);
        statement.Q(8, session.sessionCountForDevice);
        statement.Q(9, session.eventIndexInSession);
        statement.Q(10, session.isActive ? 1L : 0L);
        statement.Q(11, session.sessionActiveTime);
        statement.Q(12, session.sessionActiveTimeout);
        statement.Q(13, session.startTimestamp);
        statement.Q(14, session.lifetime);
        statement.Q(15, session.sessionIndex);
    }
}
