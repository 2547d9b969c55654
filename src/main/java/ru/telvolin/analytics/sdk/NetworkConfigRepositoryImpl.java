/*
 * Stores and observes the network configuration held in network_config. Saving goes through an
 * insertion adapter that Room runs in a transaction. Observing returns a Flow that re-runs a
 * one-row query each time Room reports a change to that table. One BatchSizeMapper converts batch
 * sizes in both directions and is shared with the adapter through the converter field.
 */
package ru.telvolin.analytics.sdk;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;
import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize;

public final class NetworkConfigRepositoryImpl implements EventSource {
    /**
     * NetworkConfigInsertionAdapter reads this field when binding, and the observe query uses it
     * when decoding, so both directions apply the same mapping.
     */
    public final BatchSizeMapper converter = new BatchSizeMapper();
    public final RoomDatabase database;
    public final NetworkConfigInsertionAdapter insertAdapter;

    public NetworkConfigRepositoryImpl(AnalyticsDatabase database) {
        this.database = database;
        // The adapter holds a reference back to this repository so it can reach converter, which
        // the field initializer has already set by this point.
        insertAdapter = new NetworkConfigInsertionAdapter(this, database);
    }

    @Override
    public final Object saveNetworkConfig(NetworkConfigurationEntity entity, kotlin.coroutines.Continuation continuation) {
        // true asks Room to run the callable inside a transaction; the result is Unit once the
        // write completes.
        return androidx.room.CoroutinesRoom.execute(database, true, new InsertNetworkConfigCallable(this, entity), continuation);
    }

    @Override
    public final Flow observeNetworkConfig() {
        // LIMIT 1 means only the first row returned is read, even if the table holds more. The
        // query takes no arguments.
        RoomSQLiteQuery roomSql = RoomSQLiteQuery.acquire("SELECT * FROM network_config LIMIT 1", 0);
        // Room watches the table names given here and re-runs the callable after each change to
        // network_config, emitting the new value. false means the read is not wrapped in a
        // transaction.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"network_config"}, new Callable() {
            @Override
            public final Object call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(NetworkConfigRepositoryImpl.this.database, roomSql, false, null);
                Object result;
                try {
                    // Column indexes are looked up by name and throw if a column is missing, so
                    // renaming a column in the schema fails here.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int endPointIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
                    int flowIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flowId");
                    int batchSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "batchSize");
                    int forcedBatchSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "forcedBatchSize");
                    int errorBatchSizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "errorBatchSize");
                    int forceBatchSizeEventsLimitIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "forceBatchSizeEventsLimit");
                    int minErrorsInCacheIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "minErrorsInCache");
                    int countRequestIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "countRequest");
                    int networkTrafficEnabledIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "networkTrafficEnabled");
                    boolean moveToFirst = cursor.moveToFirst();
                    String errorBatchSizeValue = null;
                    result = null;
                    // An empty table skips this block, and the Flow emits null.
                    if (moveToFirst) {
                        long id = cursor.getLong(idIndex);
                        String endPoint = cursor.isNull(endPointIndex) ? null : cursor.getString(endPointIndex);
                        String flowId = cursor.isNull(flowIdIndex) ? null : cursor.getString(flowIdIndex);
                        String batchSizeString = cursor.isNull(batchSizeIndex) ? null : cursor.getString(batchSizeIndex);
                        NetworkConfigRepositoryImpl.this.converter.getClass();
                        BatchSize batchSize = BatchSizeMapper.fromValue(batchSizeString);
                        String forcedBatchSizeString = cursor.isNull(forcedBatchSizeIndex) ? null : cursor.getString(forcedBatchSizeIndex);
                        NetworkConfigRepositoryImpl.this.converter.getClass();
                        BatchSize forcedBatchSize = BatchSizeMapper.fromValue(forcedBatchSizeString);
                        // Each batch-size column is null-checked before reading, and the string,
                        // or null, is passed to fromValue.
                        if (!cursor.isNull(errorBatchSizeIndex)) {
                            errorBatchSizeValue = cursor.getString(errorBatchSizeIndex);
                            result = errorBatchSizeValue;
                        }
                        NetworkConfigRepositoryImpl.this.converter.getClass();
                        BatchSize errorBatchSize = BatchSizeMapper.fromValue(errorBatchSizeValue);
                        int forceBatchSizeEventsLimit = cursor.getInt(forceBatchSizeEventsLimitIndex);
                        int minErrorsInCache = cursor.getInt(minErrorsInCacheIndex);
                        int countRequest = cursor.getInt(countRequestIndex);
                        // Stored as an integer; any nonzero value means enabled.
                        boolean networkTrafficEnabled = cursor.getInt(networkTrafficEnabledIndex) != 0;
                        result = new NetworkConfigurationEntity(id, endPoint, flowId, batchSize, forcedBatchSize, errorBatchSize, forceBatchSizeEventsLimit, minErrorsInCache, countRequest, networkTrafficEnabled);
                    }
                } finally {
                    // Closed in finally, so the cursor is released even when decoding throws.
                    cursor.close();
                }
                return result;
            }

            @Override
            public final void finalize() {
                // The pooled query is released only when this callable is finalized, because the
                // Flow may run it many times.
                roomSql.release();
            }
        });
    }
}
