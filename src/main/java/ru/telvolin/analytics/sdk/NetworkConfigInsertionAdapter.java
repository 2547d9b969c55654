/*
 * Writes a NetworkConfigurationEntity into network_config and replaces any row it conflicts with.
 * The three batch sizes are converted to strings by the repository's BatchSizeMapper, the same
 * mapper the repository uses to read them back, so the two conversions must stay in step.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityInsertionAdapter;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;
import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize;

public final class NetworkConfigInsertionAdapter extends EntityInsertionAdapter {
    public final NetworkConfigRepositoryImpl repository;

    public NetworkConfigInsertionAdapter(NetworkConfigRepositoryImpl repository, AnalyticsDatabase database) {
        super(database);
        this.repository = repository;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        NetworkConfigurationEntity entity = (NetworkConfigurationEntity) value;
        // Positions 1 to 10 follow the column list in createQuery. Adding a column means updating
        // both that list and these binds.
        statement.bindLong(1, entity.id);
        String endPoint = entity.endPoint;
        // endPoint and flowId may be null and are stored as SQL NULL.
        if (endPoint == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, endPoint);
        }
        String flowId = entity.flowId;
        if (flowId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, flowId);
        }
        BatchSizeMapper batchSizeConverter = repository.converter;
        BatchSize batchSize = entity.batchSize;
        batchSizeConverter.getClass();
        statement.bindString(4, BatchSizeMapper.toValue(batchSize));
        BatchSizeMapper forcedBatchSizeConverter = repository.converter;
        BatchSize forcedBatchSize = entity.forcedBatchSize;
        forcedBatchSizeConverter.getClass();
        statement.bindString(5, BatchSizeMapper.toValue(forcedBatchSize));
        BatchSizeMapper errorBatchSizeConverter = repository.converter;
        BatchSize errorBatchSize = entity.errorBatchSize;
        errorBatchSizeConverter.getClass();
        statement.bindString(6, BatchSizeMapper.toValue(errorBatchSize));
        // Numeric fields go in as integers. networkTrafficEnabled is stored as 1 or 0, and the
        // repository reads any nonzero value back as true.
        statement.bindLong(7, entity.forceBatchSizeEventsLimit);
        statement.bindLong(8, entity.minErrorsInCache);
        statement.bindLong(9, entity.countRequest);
        statement.bindLong(10, (long) (entity.networkTrafficEnabled ? 1 : 0));
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `network_config` (`id`,`endPoint`,`flowId`,`batchSize`,`forcedBatchSize`,`errorBatchSize`,`forceBatchSizeEventsLimit`,`minErrorsInCache`,`countRequest`,`networkTrafficEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
