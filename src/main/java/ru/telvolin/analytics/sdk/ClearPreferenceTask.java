/*
 * Callable that runs the DAO's deletion statement once inside a transaction and returns Unit, for
 * callers that take a Callable.
 */
package ru.telvolin.analytics.sdk;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearPreferenceTask implements Callable {
    public final SessionDaoImpl dao;

    public ClearPreferenceTask(SessionDaoImpl dao) {
        this.dao = dao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SupportSQLiteStatement statement = this.dao.deletionAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deletionAdapter.release(statement);
        }
    }
}
