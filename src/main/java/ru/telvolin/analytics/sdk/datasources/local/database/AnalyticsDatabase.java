/*
 * Declares the Room database type that exposes the SDK's local event, payload, session,
 * session-configuration and error data-access objects, so callers obtain each of them from one
 * database instance rather than building them separately.
 */
package ru.telvolin.analytics.sdk.datasources.local.database;

import androidx.room.RoomDatabase;

import ru.telvolin.analytics.sdk.CommonEventDao;
import ru.telvolin.analytics.sdk.EventSource;
import ru.telvolin.analytics.sdk.ErrorEventDao;
import ru.telvolin.analytics.sdk.SessionStore;
import ru.telvolin.analytics.sdk.SessionConfigStore;
import ru.telvolin.analytics.sdk.SessionWithRemovedEventDao;
import ru.telvolin.analytics.sdk.EventPayloadStore;
import ru.telvolin.analytics.sdk.SessionDao;

public abstract class AnalyticsDatabase extends RoomDatabase {

    /**
     * These getters have no body here; a concrete subclass of this database supplies each returned
     * object.
     */
    public abstract EventSource getEventSource();
    public abstract EventPayloadStore getEventPayloadStore();
    public abstract SessionStore getSessionStore();
    public abstract SessionConfigStore getSessionConfigStore();
    public abstract CommonEventDao getCommonEventDao();
    public abstract SessionDao getSessionDao();
    public abstract ErrorEventDao getErrorEventDao();
    public abstract SessionWithRemovedEventDao getSessionWithRemovedEventDao();
}
