/*
 * Inserts one SessionEntity through the DAO's insertion adapter inside a transaction and returns
 * Unit. If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the insert
 * back.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertCallable implements Callable {
    public final SessionDaoImpl dao;
    public final SessionEntity entity;

    public InsertCallable(SessionDaoImpl dao, SessionEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(entity);
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
