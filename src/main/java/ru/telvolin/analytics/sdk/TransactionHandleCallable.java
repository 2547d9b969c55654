/*
 * Passes one error event to the DAO's update adapter inside an explicit transaction and returns
 * Unit. The transaction is marked successful only after handle returns. endTransaction in finally
 * then commits, or rolls back if handle threw.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TransactionHandleCallable implements Callable {
    public final ErrorEventDao2 dao;
    public final ErrorEventEntity entity;

    public TransactionHandleCallable(ErrorEventDao2 dao, ErrorEventEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
