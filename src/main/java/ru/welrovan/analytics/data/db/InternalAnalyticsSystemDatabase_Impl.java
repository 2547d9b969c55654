/*
 * Supplies the concrete Room database. It builds the SQLite open helper around a RoomOpenHelper,
 * registers an invalidation tracker for the single table internal_analytics_system_events, and can
 * wipe that table. The EventDatabaseImpl accessor is created once, on first use, and then shared
 * by all callers, while the static helpers expose the protected callback list, database field and
 * tracker setup to code that holds an instance. No type converters, auto-migration specs or auto
 * migrations are declared.
 */
package ru.welrovan.analytics.data.db;

import androidx.room.migration.Migration;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import openhelper.OpenHelperDelegate;

import dao.EventDatabase;
import dao.EventDatabaseImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InternalAnalyticsSystemDatabase_Impl extends InternalAnalyticsSystemDatabase {
  // Volatile so that a thread reading a non-null value in getAnalyticsDao without the lock sees a
  // fully built instance; getAnalyticsDao writes it only under the lock.
  public volatile EventDatabaseImpl analyticsDao;

  // Static accessors to the protected RoomDatabase state.
  public static List getCallbacks(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbacksOf(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbackListOf(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List registeredCallbacks(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List databaseCallbacks(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List roomCallbacks(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List callbackList(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  // Replaces the protected mDatabase reference by plain assignment, with no other side effect.
  public static void setDatabase(InternalAnalyticsSystemDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  // Static wrapper that lets code outside the subclass run the protected
  // internalInitInvalidationTracker on the given database.
  public static void initInvalidationTracker(InternalAnalyticsSystemDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  public static List callbacks(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List listenerCallbacks(InternalAnalyticsSystemDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate receives this database instance, and RoomOpenHelper takes the two fixed strings
    // as its identity hashes and wraps the delegate as the SQLite callback.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1),
        "90495e629930b371c9daee73a8e14945", "a588d6f5ff56f068ae6a3c9796121c0d");
    final Context context = config.context;
    // Throws before any helper is built if the configuration carries no context.
    Intrinsics.checkNotNullParameter(context, "context");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Because the shadow-table and view maps are empty, only the one named table is observed for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "internal_analytics_system_events");
  }

  @Override
  public final void clearAllTables() {
    // Refuses to run on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `internal_analytics_system_events`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, so a failed DELETE rolls back because
      // setTransactionSuccessful was skipped; the checkpoint and VACUUM then run either way.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, hence the empty list.
    _typeConvertersMap.put(EventDatabase.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet<Object> _autoMigrationSpecsSet = new HashSet<Object>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final EventDatabase getAnalyticsDao() {
    // Double-checked locking: the unlocked check serves every call after the first, and the second
    // check inside the lock stops two racing threads from each creating a DAO.
    if (analyticsDao != null) {
      return analyticsDao;
    } else {
      synchronized(this) {
        if(analyticsDao == null) {
          analyticsDao = new EventDatabaseImpl(this);
        }
        return analyticsDao;
      }
    }
  }
}
