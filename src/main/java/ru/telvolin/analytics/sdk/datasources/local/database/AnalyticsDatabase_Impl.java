/*
 * Defines the SQLite schema for the analytics store and hands out one cached DAO instance per
 * accessor. createOpenHelper wraps a RoomOpenHelper.Delegate that creates, drops and validates the
 * eight tables (session_config, network_config, emitter_config, session, preference,
 * common_events, error_events, session_with_removed_event). It then builds the platform open
 * helper from the DatabaseConfiguration. onOpen stores the opened database in mDatabase and starts
 * the invalidation tracker, whose table list must name the same eight tables. Each DAO getter
 * lazily builds its implementation under a lock on this database. clearAllTables empties every
 * table in one transaction, then checkpoints and vacuums.
 */
package ru.telvolin.analytics.sdk.datasources.local.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;






import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.telvolin.analytics.sdk.CommonEventDao;
import ru.telvolin.analytics.sdk.PreferenceDaoImpl;
import ru.telvolin.analytics.sdk.SessionDaoImpl;
import ru.telvolin.analytics.sdk.CommonEventsDao;
import ru.telvolin.analytics.sdk.EventSource;
import ru.telvolin.analytics.sdk.ErrorEventDao;
import ru.telvolin.analytics.sdk.SessionStore;
import ru.telvolin.analytics.sdk.NetworkConfigRepositoryImpl;
import ru.telvolin.analytics.sdk.SessionConfigStore;
import ru.telvolin.analytics.sdk.EmitterConfigDao;
import ru.telvolin.analytics.sdk.ErrorEventDao2;
import ru.telvolin.analytics.sdk.SessionConfigDaoImpl;
import ru.telvolin.analytics.sdk.SessionWithRemovedEventDao;
import ru.telvolin.analytics.sdk.EventPayloadStore;
import ru.telvolin.analytics.sdk.SessionWithRemovedEventDaoImpl;
import ru.telvolin.analytics.sdk.SessionDao;

/**
 * Concrete AnalyticsDatabase whose getters return the DAO implementations and whose overrides
 * supply the schema, validation and invalidation setup that RoomDatabase drives.
 */
public final class AnalyticsDatabase_Impl extends AnalyticsDatabase {

    /**
     * Each volatile field below caches one DAO for the life of this database; it stays null until
     * its getter first runs, and volatile lets a reference written inside the synchronized block
     * be seen by the unlocked fast-path read in other threads.
     */
    public volatile SessionDaoImpl sessionDao;

    /**
     * Filled by getSessionConfigStore with a SessionConfigDaoImpl, despite the field name.
     */
    public volatile SessionConfigDaoImpl networkConfigDao;

    public volatile CommonEventsDao commonEventsDao;

    public volatile ErrorEventDao2 errorEventDao;

    /**
     * Filled by getSessionStore with an EmitterConfigDao.
     */
    public volatile EmitterConfigDao emitterConfigDao;

    /**
     * Filled by getEventSource with a NetworkConfigRepositoryImpl.
     */
    public volatile NetworkConfigRepositoryImpl networkConfigRepository;

    /**
     * Filled by getEventPayloadStore with a PreferenceDaoImpl.
     */
    public volatile PreferenceDaoImpl preferenceDao;

    public volatile SessionWithRemovedEventDaoImpl sessionWithRemovedEventDao;

    @Override
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so any schema version change must be covered by
        // migrations passed in the configuration or by a destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 34 is passed to the delegate; the two string literals after the delegate
        // are the identity hash and a legacy hash that RoomOpenHelper compares with the one stored
        // in room_master_table when opening, so the stored schema is recognised only if it matches
        // one of them.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(34) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Every statement uses IF NOT EXISTS, so running createAllTables on a database
                // that already holds a table leaves that table and its rows untouched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `session_config` (`id` INTEGER NOT NULL, `backgroundTimeout` INTEGER NOT NULL, `activeTimeout` INTEGER NOT NULL, `lifetime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // endPoint is the only column here without NOT NULL; onValidateSchema expects
                // exactly that, so adding or removing NOT NULL on one side alone makes validation
                // fail.
                db.execSQL("CREATE TABLE IF NOT EXISTS `network_config` (`id` INTEGER NOT NULL, `endPoint` TEXT, `flowId` TEXT NOT NULL, `batchSize` TEXT NOT NULL, `forcedBatchSize` TEXT NOT NULL, `errorBatchSize` TEXT NOT NULL, `forceBatchSizeEventsLimit` INTEGER NOT NULL, `minErrorsInCache` INTEGER NOT NULL, `countRequest` INTEGER NOT NULL, `networkTrafficEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `emitter_config` (`id` INTEGER NOT NULL, `idleTimeout` TEXT NOT NULL, `sendRetryTimeout` INTEGER NOT NULL, `sendRetryTimeoutMax` INTEGER NOT NULL, `eventStorageLimit` INTEGER NOT NULL, `errorsStorageLimit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // sessionIndex is an AUTOINCREMENT primary key, so SQLite assigns it on insert and
                // never reuses a value, even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `session` (`sessionId` TEXT NOT NULL, `sessionIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `backgroundTimeStart` INTEGER NOT NULL, `backgroundTimeout` INTEGER NOT NULL, `backgroundCount` INTEGER NOT NULL, `isForeground` INTEGER NOT NULL, `sessionCountActionForCurrentSession` INTEGER NOT NULL, `sessionCountForDevice` INTEGER NOT NULL, `eventIndexInSession` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `sessionActiveTime` INTEGER NOT NULL, `sessionActiveTimeout` INTEGER NOT NULL, `startTimestamp` INTEGER NOT NULL, `lifetime` INTEGER NOT NULL)");
                // Both unique indexes on session reject a second row carrying an existing
                // sessionIndex or sessionId; how the insert reacts depends on the conflict
                // strategy of the DAO doing the insert.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_sessionIndex` ON `session` (`sessionIndex`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_sessionId` ON `session` (`sessionId`)");
                // Non-unique index on isActive: many rows may share the same flag value.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_session_isActive` ON `session` (`isActive`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `preference` (`id` INTEGER NOT NULL, `installId` TEXT, `appSetId` TEXT, PRIMARY KEY(`id`))");
                // common_events and error_events have identical column layouts; the event payload
                // is stored as a BLOB, and attempt_number and is_sending are plain integers that
                // the table itself does not constrain.
                db.execSQL("CREATE TABLE IF NOT EXISTS `common_events` (`event` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attempt_number` INTEGER NOT NULL, `is_sending` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `error_events` (`event` BLOB NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attempt_number` INTEGER NOT NULL, `is_sending` INTEGER NOT NULL)");
                // Same AUTOINCREMENT and unique-index pattern as session, applied to sessionIndex
                // and sessionId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `session_with_removed_event` (`sessionId` TEXT NOT NULL, `sessionIndex` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countRemoved` INTEGER NOT NULL)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_with_removed_event_sessionIndex` ON `session_with_removed_event` (`sessionIndex`)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_session_with_removed_event_sessionId` ON `session_with_removed_event` (`sessionId`)");
                // room_master_table holds the schema identity hash in a single row keyed 42;
                // INSERT OR REPLACE overwrites that row rather than adding another.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored hash is the same literal passed to RoomOpenHelper after the callback at the end
                // of createOpenHelper. Keep the two identical whenever the schema changes.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '423e6a05410af2ea4b98fc35d7fd2af9')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Tables are dropped without regard to dependencies; none of them declares a
                // foreign key, so the order does not matter.
                db.execSQL("DROP TABLE IF EXISTS `session_config`");
                db.execSQL("DROP TABLE IF EXISTS `network_config`");
                db.execSQL("DROP TABLE IF EXISTS `emitter_config`");
                db.execSQL("DROP TABLE IF EXISTS `session`");
                db.execSQL("DROP TABLE IF EXISTS `preference`");
                db.execSQL("DROP TABLE IF EXISTS `common_events`");
                db.execSQL("DROP TABLE IF EXISTS `error_events`");
                db.execSQL("DROP TABLE IF EXISTS `session_with_removed_event`");
                // Callbacks hear about the destructive migration only after every table is gone,
                // so they see an empty schema; a null callback list means none were registered and
                // the loop is skipped.
                if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
                    int size = AnalyticsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Null-checks each registered callback.
                        ((RoomDatabase.Callback) AnalyticsDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase db) {
                // Runs after the tables have been created, letting registered callbacks seed or
                // inspect a fresh schema.
                if (AnalyticsDatabase_Impl.this.mCallbacks != null) {
                    int size = AnalyticsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Null-checks each registered callback.
                        ((RoomDatabase.Callback) AnalyticsDatabase_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker is initialised, because the tracker
                // installs its bookkeeping on the database it is given and later queries go
                // through mDatabase.
                AnalyticsDatabase_Impl.this.mDatabase = db;
                AnalyticsDatabase_Impl.this.internalInitInvalidationTracker(db);
                // Callbacks run last, so any onOpen callback already sees the invalidation tracker
                // in place.
                List list = AnalyticsDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Null-checks each registered callback.
                        ((RoomDatabase.Callback) AnalyticsDatabase_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Runs before migration steps; removes any FTS sync triggers so that they can be
                // recreated afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected shape of session_config. Each Column takes name, declared type, NOT
                // NULL flag, position in the primary key (1 = first key column, 0 = not a key),
                // default value and origin; for example, id is INTEGER, NOT NULL, key position 1,
                // no default.
                HashMap hashMap = new HashMap(4);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("backgroundTimeout", new TableInfo.Column("backgroundTimeout", "INTEGER", true, 0, null, 1));
                hashMap.put("activeTimeout", new TableInfo.Column("activeTimeout", "INTEGER", true, 0, null, 1));
                hashMap.put("lifetime", new TableInfo.Column("lifetime", "INTEGER", true, 0, null, 1));
                // The first set lists expected foreign keys and the second expected indices; both
                // are empty for this table.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo sessionConfigInfo = new TableInfo("session_config", hashMap, hashSet, hashSet2);
                // TableInfo.read inspects the live table; equals compares name, columns, foreign
                // keys and indices against the expected description.
                TableInfo sessionConfigFound = TableInfo.read(db, "session_config");
                if (!sessionConfigInfo.equals(sessionConfigFound)) {
                    // The failure message names the table and entity and prints both descriptions,
                    // so a mismatch after a migration shows exactly which column or index differs.
                    return new RoomOpenHelper.ValidationResult(false, "session_config(ru.telvolin.analytics.sdk.session.data.entities.SessionConfigurationEntity).\n Expected:\n" + sessionConfigInfo + "\n Found:\n" + sessionConfigFound);
                }
                HashMap hashMap2 = new HashMap(10);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // endPoint is given notNull = false to match its nullable column in
                // createAllTables.
                hashMap2.put("endPoint", new TableInfo.Column("endPoint", "TEXT", false, 0, null, 1));
                hashMap2.put("flowId", new TableInfo.Column("flowId", "TEXT", true, 0, null, 1));
                hashMap2.put("batchSize", new TableInfo.Column("batchSize", "TEXT", true, 0, null, 1));
                hashMap2.put("forcedBatchSize", new TableInfo.Column("forcedBatchSize", "TEXT", true, 0, null, 1));
                hashMap2.put("errorBatchSize", new TableInfo.Column("errorBatchSize", "TEXT", true, 0, null, 1));
                hashMap2.put("forceBatchSizeEventsLimit", new TableInfo.Column("forceBatchSizeEventsLimit", "INTEGER", true, 0, null, 1));
                hashMap2.put("minErrorsInCache", new TableInfo.Column("minErrorsInCache", "INTEGER", true, 0, null, 1));
                hashMap2.put("countRequest", new TableInfo.Column("countRequest", "INTEGER", true, 0, null, 1));
                hashMap2.put("networkTrafficEnabled", new TableInfo.Column("networkTrafficEnabled", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo networkConfigInfo = new TableInfo("network_config", hashMap2, hashSet3, hashSet4);
                TableInfo networkConfigFound = TableInfo.read(db, "network_config");
                if (!networkConfigInfo.equals(networkConfigFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "network_config(ru.telvolin.analytics.sdk.network.database.entity.NetworkConfigurationEntity).\n Expected:\n" + networkConfigInfo + "\n Found:\n" + networkConfigFound);
                }
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // idleTimeout is declared TEXT here as in the CREATE statement; validation
                // compares declared types, so changing it to INTEGER in only one place fails the
                // check.
                hashMap3.put("idleTimeout", new TableInfo.Column("idleTimeout", "TEXT", true, 0, null, 1));
                hashMap3.put("sendRetryTimeout", new TableInfo.Column("sendRetryTimeout", "INTEGER", true, 0, null, 1));
                hashMap3.put("sendRetryTimeoutMax", new TableInfo.Column("sendRetryTimeoutMax", "INTEGER", true, 0, null, 1));
                hashMap3.put("eventStorageLimit", new TableInfo.Column("eventStorageLimit", "INTEGER", true, 0, null, 1));
                hashMap3.put("errorsStorageLimit", new TableInfo.Column("errorsStorageLimit", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo emitterConfigInfo = new TableInfo("emitter_config", hashMap3, hashSet5, hashSet6);
                TableInfo emitterConfigFound = TableInfo.read(db, "emitter_config");
                if (!emitterConfigInfo.equals(emitterConfigFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "emitter_config(ru.telvolin.analytics.sdk.emitter.entities.EmitterConfigurationEntity).\n Expected:\n" + emitterConfigInfo + "\n Found:\n" + emitterConfigFound);
                }
                HashMap hashMap4 = new HashMap(14);
                hashMap4.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
                // sessionIndex is key position 1, which matches its inline PRIMARY KEY
                // AUTOINCREMENT in createAllTables.
                hashMap4.put("sessionIndex", new TableInfo.Column("sessionIndex", "INTEGER", true, 1, null, 1));
                hashMap4.put("backgroundTimeStart", new TableInfo.Column("backgroundTimeStart", "INTEGER", true, 0, null, 1));
                hashMap4.put("backgroundTimeout", new TableInfo.Column("backgroundTimeout", "INTEGER", true, 0, null, 1));
                hashMap4.put("backgroundCount", new TableInfo.Column("backgroundCount", "INTEGER", true, 0, null, 1));
                hashMap4.put("isForeground", new TableInfo.Column("isForeground", "INTEGER", true, 0, null, 1));
                hashMap4.put("sessionCountActionForCurrentSession", new TableInfo.Column("sessionCountActionForCurrentSession", "INTEGER", true, 0, null, 1));
                hashMap4.put("sessionCountForDevice", new TableInfo.Column("sessionCountForDevice", "INTEGER", true, 0, null, 1));
                hashMap4.put("eventIndexInSession", new TableInfo.Column("eventIndexInSession", "INTEGER", true, 0, null, 1));
                hashMap4.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, 1));
                hashMap4.put("sessionActiveTime", new TableInfo.Column("sessionActiveTime", "INTEGER", true, 0, null, 1));
                hashMap4.put("sessionActiveTimeout", new TableInfo.Column("sessionActiveTimeout", "INTEGER", true, 0, null, 1));
                hashMap4.put("startTimestamp", new TableInfo.Column("startTimestamp", "INTEGER", true, 0, null, 1));
                hashMap4.put("lifetime", new TableInfo.Column("lifetime", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                // Three expected indices, each with its unique flag, column list and sort order;
                // they must match the three CREATE INDEX statements by name, uniqueness and
                // columns.
                HashSet hashSet8 = new HashSet(3);
                hashSet8.add(new TableInfo.Index("index_session_sessionIndex", true, Arrays.asList("sessionIndex"), Arrays.asList("ASC")));
                hashSet8.add(new TableInfo.Index("index_session_sessionId", true, Arrays.asList("sessionId"), Arrays.asList("ASC")));
                // Non-unique (false), mirroring the plain CREATE INDEX on isActive.
                hashSet8.add(new TableInfo.Index("index_session_isActive", false, Arrays.asList("isActive"), Arrays.asList("ASC")));
                TableInfo sessionInfo = new TableInfo("session", hashMap4, hashSet7, hashSet8);
                TableInfo sessionFound = TableInfo.read(db, "session");
                if (!sessionInfo.equals(sessionFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "session(ru.telvolin.analytics.sdk.session.data.entities.SessionEntity).\n Expected:\n" + sessionInfo + "\n Found:\n" + sessionFound);
                }
                HashMap hashMap5 = new HashMap(3);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("installId", new TableInfo.Column("installId", "TEXT", false, 0, null, 1));
                hashMap5.put("appSetId", new TableInfo.Column("appSetId", "TEXT", false, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo preferenceInfo = new TableInfo("preference", hashMap5, hashSet9, hashSet10);
                TableInfo preferenceFound = TableInfo.read(db, "preference");
                if (!preferenceInfo.equals(preferenceFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "preference(ru.telvolin.analytics.sdk.preferences.entities.PreferenceEntity).\n Expected:\n" + preferenceInfo + "\n Found:\n" + preferenceFound);
                }
                HashMap hashMap6 = new HashMap(4);
                // The event column is a NOT NULL BLOB that is not part of the key; id is the sole
                // primary key column.
                hashMap6.put("event", new TableInfo.Column("event", "BLOB", true, 0, null, 1));
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap6.put("attempt_number", new TableInfo.Column("attempt_number", "INTEGER", true, 0, null, 1));
                hashMap6.put("is_sending", new TableInfo.Column("is_sending", "INTEGER", true, 0, null, 1));
                HashSet hashSet11 = new HashSet(0);
                HashSet hashSet12 = new HashSet(0);
                TableInfo commonEventsInfo = new TableInfo("common_events", hashMap6, hashSet11, hashSet12);
                TableInfo commonEventsFound = TableInfo.read(db, "common_events");
                if (!commonEventsInfo.equals(commonEventsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "common_events(ru.telvolin.analytics.sdk.emitter.entities.CommonEventEntity).\n Expected:\n" + commonEventsInfo + "\n Found:\n" + commonEventsFound);
                }
                HashMap hashMap7 = new HashMap(4);
                // Same description as common_events, checked separately against error_events, so
                // the two tables can drift apart only if both places change together.
                hashMap7.put("event", new TableInfo.Column("event", "BLOB", true, 0, null, 1));
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap7.put("attempt_number", new TableInfo.Column("attempt_number", "INTEGER", true, 0, null, 1));
                hashMap7.put("is_sending", new TableInfo.Column("is_sending", "INTEGER", true, 0, null, 1));
                HashSet hashSet13 = new HashSet(0);
                HashSet hashSet14 = new HashSet(0);
                TableInfo errorEventsInfo = new TableInfo("error_events", hashMap7, hashSet13, hashSet14);
                TableInfo errorEventsFound = TableInfo.read(db, "error_events");
                if (!errorEventsInfo.equals(errorEventsFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "error_events(ru.telvolin.analytics.sdk.emitter.entities.ErrorEventEntity).\n Expected:\n" + errorEventsInfo + "\n Found:\n" + errorEventsFound);
                }
                HashMap hashMap8 = new HashMap(3);
                hashMap8.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, 1));
                hashMap8.put("sessionIndex", new TableInfo.Column("sessionIndex", "INTEGER", true, 1, null, 1));
                hashMap8.put("countRemoved", new TableInfo.Column("countRemoved", "INTEGER", true, 0, null, 1));
                HashSet hashSet15 = new HashSet(0);
                // Two unique indices expected, matching the statements that create them on
                // sessionIndex and sessionId.
                HashSet hashSet16 = new HashSet(2);
                hashSet16.add(new TableInfo.Index("index_session_with_removed_event_sessionIndex", true, Arrays.asList("sessionIndex"), Arrays.asList("ASC")));
                hashSet16.add(new TableInfo.Index("index_session_with_removed_event_sessionId", true, Arrays.asList("sessionId"), Arrays.asList("ASC")));
                TableInfo removedEventInfo = new TableInfo("session_with_removed_event", hashMap8, hashSet15, hashSet16);
                TableInfo removedEventFound = TableInfo.read(db, "session_with_removed_event");
                if (!removedEventInfo.equals(removedEventFound)) {
                    return new RoomOpenHelper.ValidationResult(false, "session_with_removed_event(ru.telvolin.analytics.sdk.session.data.entities.SessionWithRemovedEventEntity).\n Expected:\n" + removedEventInfo + "\n Found:\n" + removedEventFound);
                }
                // Reached only when all eight tables match; a false result at any earlier table
                // returns at once, so later tables are not checked.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "423e6a05410af2ea4b98fc35d7fd2af9", "4e2b15616bb8c9f7e4a87b6fec465fb4");
        // The application context and database name come from the configuration built by the
        // caller.
        Context context = configuration.context;
        // The context taken from the configuration goes through checkNotNullParameter under the name "context"
        // before the helper configuration is built from it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // A null name in the configuration yields an in-memory database; the RoomOpenHelper built
        // above becomes the callback that drives create, upgrade, downgrade and open.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openCallback).build();
        // The factory from the configuration decides which SQLite helper implementation backs this
        // database.
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables and no views; the listed names
        // must match the created tables exactly, or observers of a missing name would not be
        // notified of changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "session_config", "network_config", "emitter_config", "session", "preference", "common_events", "error_events", "session_with_removed_event");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO type to the type converters it needs; every list is empty, so no converter
        // has to be supplied when the database is built.
        HashMap hashMap = new HashMap();
        hashMap.put(SessionDao.class, Collections.emptyList());
        hashMap.put(SessionConfigStore.class, Collections.emptyList());
        hashMap.put(CommonEventDao.class, Collections.emptyList());
        hashMap.put(ErrorEventDao.class, Collections.emptyList());
        hashMap.put(SessionStore.class, Collections.emptyList());
        hashMap.put(EventSource.class, Collections.emptyList());
        hashMap.put(EventPayloadStore.class, Collections.emptyList());
        hashMap.put(SessionWithRemovedEventDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because getAutoMigrations declares no automatic migrations that would need a spec.
        return new HashSet();
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final SessionConfigStore getSessionConfigStore() {
        SessionConfigStore sessionConfigStore;
        // Unlocked fast path: once the field is set it never changes, so later calls return
        // without taking the lock.
        if (this.networkConfigDao != null) {
            return this.networkConfigDao;
        }
        // Locking on this database makes concurrent first calls serialise; the second null check
        // inside ensures that only one SessionConfigDaoImpl is ever built.
        synchronized (this) {
            if (this.networkConfigDao == null) {
                this.networkConfigDao = new SessionConfigDaoImpl(this);
            }
            // The value is copied to a local inside the lock and returned after it, so the caller
            // gets the instance this thread either built or saw.
            sessionConfigStore = this.networkConfigDao;
        }
        return sessionConfigStore;
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final EventSource getEventSource() {
        EventSource eventSource;
        // Same double-checked pattern as getSessionConfigStore, caching the instance for this
        // getter in networkConfigRepository.
        if (this.networkConfigRepository != null) {
            return this.networkConfigRepository;
        }
        synchronized (this) {
            if (this.networkConfigRepository == null) {
                this.networkConfigRepository = new NetworkConfigRepositoryImpl(this);
            }
            eventSource = this.networkConfigRepository;
        }
        return eventSource;
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final EventPayloadStore getEventPayloadStore() {
        EventPayloadStore eventPayloadStore;
        // Same pattern; the instance returned as EventPayloadStore is stored in preferenceDao.
        if (this.preferenceDao != null) {
            return this.preferenceDao;
        }
        synchronized (this) {
            if (this.preferenceDao == null) {
                this.preferenceDao = new PreferenceDaoImpl(this);
            }
            eventPayloadStore = this.preferenceDao;
        }
        return eventPayloadStore;
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final ErrorEventDao getErrorEventDao() {
        ErrorEventDao errorEventDao;
        // Same pattern, storing an ErrorEventDao2 in errorEventDao.
        if (this.errorEventDao != null) {
            return this.errorEventDao;
        }
        synchronized (this) {
            if (this.errorEventDao == null) {
                this.errorEventDao = new ErrorEventDao2(this);
            }
            errorEventDao = this.errorEventDao;
        }
        return errorEventDao;
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final SessionDao getSessionDao() {
        SessionDao sessionDao;
        // Same pattern for the SessionDaoImpl kept in sessionDao.
        if (this.sessionDao != null) {
            return this.sessionDao;
        }
        synchronized (this) {
            if (this.sessionDao == null) {
                this.sessionDao = new SessionDaoImpl(this);
            }
            sessionDao = this.sessionDao;
        }
        return sessionDao;
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final SessionStore getSessionStore() {
        SessionStore sessionStore;
        // Same pattern; the SessionStore handed out is the EmitterConfigDao kept in
        // emitterConfigDao.
        if (this.emitterConfigDao != null) {
            return this.emitterConfigDao;
        }
        synchronized (this) {
            if (this.emitterConfigDao == null) {
                this.emitterConfigDao = new EmitterConfigDao(this);
            }
            sessionStore = this.emitterConfigDao;
        }
        return sessionStore;
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final CommonEventDao getCommonEventDao() {
        CommonEventDao commonEventDao;
        // Same pattern, caching a CommonEventsDao in commonEventsDao.
        if (this.commonEventsDao != null) {
            return this.commonEventsDao;
        }
        synchronized (this) {
            if (this.commonEventsDao == null) {
                this.commonEventsDao = new CommonEventsDao(this);
            }
            commonEventDao = this.commonEventsDao;
        }
        return commonEventDao;
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All eight deletes share one transaction, so either every table is emptied or, if a
            // statement throws, none is, because the transaction ends without being marked
            // successful.
            beginTransaction();
            db.execSQL("DELETE FROM `session_config`");
            db.execSQL("DELETE FROM `network_config`");
            db.execSQL("DELETE FROM `emitter_config`");
            db.execSQL("DELETE FROM `session`");
            db.execSQL("DELETE FROM `preference`");
            // DELETE removes rows but leaves sqlite_sequence alone, so AUTOINCREMENT keys in
            // common_events, error_events, session and session_with_removed_event keep counting
            // from their old highest value; after ids 1 to 5, the next insert still gets 6.
            db.execSQL("DELETE FROM `common_events`");
            db.execSQL("DELETE FROM `error_events`");
            db.execSQL("DELETE FROM `session_with_removed_event`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally so the transaction is always closed, whether it
            // commits or rolls back.
            endTransaction();
            // A FULL checkpoint copies write-ahead log content into the main file; the cursor it
            // returns is closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
            // opened an outer transaction that is still active after endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override // ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase
    public final SessionWithRemovedEventDao getSessionWithRemovedEventDao() {
        SessionWithRemovedEventDao sessionWithRemovedEventDao;
        // Same double-checked pattern, caching a SessionWithRemovedEventDaoImpl in
        // sessionWithRemovedEventDao.
        if (this.sessionWithRemovedEventDao != null) {
            return this.sessionWithRemovedEventDao;
        }
        synchronized (this) {
            if (this.sessionWithRemovedEventDao == null) {
                this.sessionWithRemovedEventDao = new SessionWithRemovedEventDaoImpl(this);
            }
            sessionWithRemovedEventDao = this.sessionWithRemovedEventDao;
        }
        return sessionWithRemovedEventDao;
    }
}
