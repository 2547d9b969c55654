/*
 * Inserts one error event through the DAO's insert adapter inside an explicit transaction and
 * returns the new row id as a Long. The transaction is marked successful only after the insert
 * returns. endTransaction in finally then commits, or rolls back if the insert threw.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

public final class InsertAndReturnIdCallable implements Callable {
    public final ErrorEventDao2 dao;
    public final ErrorEventEntity entity;

    public InsertAndReturnIdCallable(ErrorEventDao2 dao, ErrorEventEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() throws Exception {
        dao.database.beginTransaction();
        try {
            long insertedId = dao.insertAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return Long.valueOf(insertedId);
        } finally {
            dao.database.endTransaction();
        }
    }
}
