/*
 * Inserts one EmitterConfig through the DAO's insertion adapter inside a single database
 * transaction. It returns Unit so that Kotlin callers can run it as a Callable.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEventInTransactionCallable implements Callable {
    public final EmitterConfig entity;
    public final EmitterConfigDao dao;

    public InsertEventInTransactionCallable(EmitterConfigDao emitterConfigDao, EmitterConfig sessionEvent) {
        this.dao = emitterConfigDao;
        this.entity = sessionEvent;
    }

    @Override
    public final Object call() throws Exception {
        // The transaction is opened before the insert, so a failed insert leaves no partial row
        // behind.
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.entity);
            // Reached only if insert did not throw, and without this mark endTransaction rolls
            // back instead of committing.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs on success and on failure, so the transaction is always closed either by commit
            // or by rollback.
            this.dao.database.endTransaction();
        }
    }
}
