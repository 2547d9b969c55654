/*
 * Room adapter that writes a SessionWithRemovedEvent row and replaces any row it conflicts with.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionWithRemovedEventInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public SessionWithRemovedEventInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        SessionWithRemovedEvent entity = (SessionWithRemovedEvent) item;
        String sessionId = entity.sessionId;
        // A null sessionId is bound as SQL NULL, because bindString cannot take null.
        if (sessionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, sessionId);
        }
        statement.bindLong(2, entity.sessionIndex);
        statement.bindLong(3, entity.countRemoved);
    }

    public String createQuery() {
        // nullif turns a sessionIndex of 0 into NULL: an index of 0 is written as NULL, while 7
        // stays 7.
        return "INSERT OR REPLACE INTO `session_with_removed_event` (`sessionId`,`sessionIndex`,`countRemoved`) VALUES (?,nullif(?, 0),?)";
    }
}
