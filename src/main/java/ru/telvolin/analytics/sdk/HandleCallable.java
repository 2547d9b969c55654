/*
 * Passes one SessionEntity to the DAO's update adapter inside a transaction and returns Unit for
 * Room's coroutine runner. The change commits only if handle returns without throwing.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleCallable implements Callable {
    public final SessionDaoImpl dao;
    public final SessionEntity entity;

    public HandleCallable(SessionDaoImpl dao, SessionEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() throws Exception {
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
