/*
 * Room's open helper calls this delegate to create, drop and check the one
 * internal_analytics_system_events table of an InternalAnalyticsSystemDatabase_Impl. onCreate and
 * onOpen pass the raw database on to that object's registered callbacks. onOpen first attaches the
 * connection and starts invalidation tracking, and only then runs the callbacks. onValidateSchema
 * compares the live table with the expected layout.
 */
package openhelper;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import ru.welrovan.analytics.data.db.InternalAnalyticsSystemDatabase_Impl;

/**
 * Creates and validates the internal analytics schema: the one events table.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Database object whose callbacks and connection state are reached through static accessors of
     * InternalAnalyticsSystemDatabase_Impl.
     */
    public final InternalAnalyticsSystemDatabase_Impl database;

    public OpenHelperDelegate(InternalAnalyticsSystemDatabase_Impl database, int kind, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // pk is AUTOINCREMENT, so SQLite never reuses ids of deleted rows; all four columns are
        // NOT NULL, matching notNull true in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `internal_analytics_system_events` (`pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `parameters` TEXT NOT NULL, `timestamp` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets this run on a file that never had the table.
        db.execSQL("DROP TABLE IF EXISTS `internal_analytics_system_events`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = InternalAnalyticsSystemDatabase_Impl.getCallbacks(database);
        // The null check makes an absent callback list a no-op.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // setDatabase runs before invalidation tracking and callbacks, so both work on this
        // connection.
        InternalAnalyticsSystemDatabase_Impl.setDatabase(database, db);
        InternalAnalyticsSystemDatabase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = InternalAnalyticsSystemDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's DBUtil removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        // Arguments are name, SQL type, notNull, primary-key position (1 for pk, 0 for a column
        // outside the key), default value and origin.
        columns.put("pk", new TableInfo.Column("pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("parameters", new TableInfo.Column("parameters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets mean no foreign keys and no indices are expected.
        TableInfo expected = new TableInfo("internal_analytics_system_events", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "internal_analytics_system_events");
        // On a mismatch the result is false, and the message prints the expected and found layouts
        // side by side for diagnosis.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "internal_analytics_system_events\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
