/*
 * Writes one NetworkConfigurationEntity through the repository's insertion adapter in a
 * transaction and returns Unit; saveNetworkConfig runs it through Room's coroutine path. If insert
 * throws, setTransactionSuccessful is skipped and endTransaction rolls back.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertNetworkConfigCallable implements Callable {
    public final NetworkConfigRepositoryImpl repository;
    public final NetworkConfigurationEntity config;

    public InsertNetworkConfigCallable(NetworkConfigRepositoryImpl repository, NetworkConfigurationEntity config) {
        this.repository = repository;
        this.config = config;
    }

    @Override
    public final Object call() throws Exception {
        repository.database.beginTransaction();
        try {
            repository.insertAdapter.insert(config);
            repository.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            repository.database.endTransaction();
        }
    }
}
