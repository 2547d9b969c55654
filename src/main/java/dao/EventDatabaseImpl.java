/*
 * Holds two Room adapters over one RoomDatabase: insertAdapter writes an AnalyticsEvent's four
 * columns and handleAdapter deletes a row by its key. Each adapter pairs a SQL statement with a
 * bind step that fills its placeholders in order.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.analytics4.AnalyticsEvent;

/**
 * Room DAO of internal_analytics_system_events: the insert adapter (pk 0 = new row) and the
 * delete-by-pk adapter.
 */
public final class EventDatabaseImpl implements EventDatabase {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<AnalyticsEvent> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<AnalyticsEvent> handleAdapter;

    public EventDatabaseImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<AnalyticsEvent>(database) {
            @Override
            public String createQuery() {
                // nullif sends NULL for an id of 0, leaving the key to the database; under OR
                // ABORT a clashing key fails the insert.
                return "INSERT OR ABORT INTO `internal_analytics_system_events` (`pk`,`name`,`parameters`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AnalyticsEvent event) {
                // Bind indexes start at 1 and follow the column order of the query: pk, name,
                // parameters, timestamp.
                statement.bindLong(1, event.id);
                statement.bindString(2, event.name);
                statement.bindString(3, event.parameters);
                statement.bindLong(4, event.timestamp);
            }
        };
        this.handleAdapter = new EntityDeletionOrUpdateAdapter<AnalyticsEvent>(database) {
            @Override
            public String createQuery() {
                // Only the key is bound, so the event's other fields never affect which row goes.
                return "DELETE FROM `internal_analytics_system_events` WHERE `pk` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AnalyticsEvent event) {
                statement.bindLong(1, event.id);
            }
        };
    }
}
