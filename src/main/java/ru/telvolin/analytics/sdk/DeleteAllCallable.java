/*
 * Runs the DAO's shared clear statement inside one transaction and returns Unit, for use with
 * Room's coroutine executor.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DeleteAllCallable implements Callable {
    public final CommonEventsDao dao;

    public DeleteAllCallable(CommonEventsDao commonEventsDao) {
        this.dao = commonEventsDao;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        SupportSQLiteStatement acquire = this.dao.clearStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // The transaction is marked successful only after the delete; if the delete throws,
            // endTransaction rolls the change back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Releasing the statement returns it to the DAO so that later calls can acquire it
            // again.
            this.dao.clearStatement.release(acquire);
        }
    }
}
