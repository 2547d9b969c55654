/*
 * Room insertion adapter that writes one SessionEntity as a row of the session table, replacing
 * any row that clashes on a key. bind fills the fourteen placeholders in the order the query lists
 * the columns. It stores the two boolean flags as 1 or 0, and the nullif in the query stores a
 * sessionIndex of 0 as NULL.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final String createQuery() {
        // The column order here must match the bind indexes 1 to 14 in bind; adding a column means
        // changing both the column list and the bind indexes.
        return "INSERT OR REPLACE INTO `session` (`sessionId`,`sessionIndex`,`backgroundTimeStart`,`backgroundTimeout`,`backgroundCount`,`isForeground`,`sessionCountActionForCurrentSession`,`sessionCountForDevice`,`eventIndexInSession`,`isActive`,`sessionActiveTime`,`sessionActiveTimeout`,`startTimestamp`,`lifetime`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public SessionInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        SessionEntity sessionEntity = (SessionEntity) obj;
        String sessionId = sessionEntity.sessionId;
        // A null sessionId is stored as SQL NULL rather than as an empty string.
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        // Binding 0 here stores NULL through nullif(?, 0); any other index is stored as given.
        statement.bindLong(2, sessionEntity.sessionIndex);
        statement.bindLong(3, sessionEntity.backgroundTimeStart);
        statement.bindLong(4, sessionEntity.backgroundTimeout);
        statement.bindLong(5, sessionEntity.backgroundCount);
        // isForeground and isActive are stored as 1 for true and 0 for false, because bindLong
        // takes only numbers.
        statement.bindLong(6, sessionEntity.isForeground ? 1 : 0);
        statement.bindLong(7, sessionEntity.sessionCountActionForCurrentSession);
        statement.bindLong(8, sessionEntity.sessionCountForDevice);
        statement.bindLong(9, sessionEntity.eventIndexInSession);
        statement.bindLong(10, sessionEntity.isActive ? 1 : 0);
        statement.bindLong(11, sessionEntity.sessionActiveTime);
        statement.bindLong(12, sessionEntity.sessionActiveTimeout);
        statement.bindLong(13, sessionEntity.startTimestamp);
        statement.bindLong(14, sessionEntity.lifetime);
    }
}
