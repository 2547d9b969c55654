/*
 * Writes one SessionConfig through SessionConfigDaoImpl's insert adapter within an explicit
 * database transaction and returns Unit, so it can run as a Room callable.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSessionConfigCallable implements Callable<Unit> {
    public final SessionConfigDaoImpl dao;
    public final SessionConfig sessionConfig;

    public InsertSessionConfigCallable(SessionConfigDaoImpl sessionConfigDaoImpl, SessionConfig sessionConfigEntity) {
        this.dao = sessionConfigDaoImpl;
        this.sessionConfig = sessionConfigEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() throws Exception {
        SessionConfigDaoImpl sessionConfigDaoImpl = this.dao;
        sessionConfigDaoImpl.database.beginTransaction();
        try {
            sessionConfigDaoImpl.insertAdapter.insert(this.sessionConfig);
            // Reached only if insert did not throw; otherwise endTransaction in finally rolls the
            // write back.
            sessionConfigDaoImpl.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            sessionConfigDaoImpl.database.endTransaction();
        }
    }
}
