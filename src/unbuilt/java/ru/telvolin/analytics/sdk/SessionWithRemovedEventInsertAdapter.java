package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class SessionWithRemovedEventInsertAdapter extends androidx.room.n_2 {
    public SessionWithRemovedEventInsertAdapter(AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
    }

    @Override
    public void bind(d1.i_2 statement, Object item) {
        SessionWithRemovedEvent entity = (SessionWithRemovedEvent) item;
        String sessionId = entity.sessionId;
        if (sessionId == null) {
            // A null sessionId is bound as SQL NULL.
            statement.z(1);
        } else {
            statement.p(1, sessionId);
        }
        statement.Q(2, entity.sessionIndex);
        statement.Q(3, entity.countRemoved);
    }

    public String createQuery() {
        // nullif stores a sessionIndex of 0 as NULL, never as 0. OR REPLACE drops any row that
        // clashes on a unique column before inserting.
        return "INSERT OR REPLACE INTO `session_with_removed_event` (`sessionId`,`sessionIndex`,`countRemoved`) VALUES (?,nullif(?, 0),?)";
    }
}
