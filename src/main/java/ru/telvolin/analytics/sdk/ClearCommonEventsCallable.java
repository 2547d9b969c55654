/*
 * Runs the DAO's shared clear statement inside a transaction and returns Unit, so Room can execute
 * it as a coroutine callable.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearCommonEventsCallable implements Callable {
    public final ErrorEventDao2 database;

    public ClearCommonEventsCallable(ErrorEventDao2 database) {
        this.database = database;
    }

    @Override
    public final Object call() throws Exception {
        androidx.sqlite.db.SupportSQLiteStatement statement = database.clearQuery.acquire();
        database.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran, so a failed update
            // rolls back. The shared statement is released afterwards in every case, so the next
            // caller can reuse it.
            database.database.endTransaction();
            database.clearQuery.release(statement);
        }
    }
}
