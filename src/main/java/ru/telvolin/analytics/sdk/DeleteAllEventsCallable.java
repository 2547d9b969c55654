/*
 * Executes the DAO's shared deleteAdapter statement in one transaction and returns Unit, so Room
 * can run it as a coroutine callable.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllEventsCallable implements Callable {
    public final ErrorEventDao2 database;

    public DeleteAllEventsCallable(ErrorEventDao2 database) {
        this.database = database;
    }

    @Override
    public final Object call() throws Exception {
        androidx.sqlite.db.SupportSQLiteStatement statement = database.deleteAdapter.acquire();
        database.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Without setTransactionSuccessful the delete rolls back here. The statement is
            // returned to the adapter after the transaction ends, even when execution throws.
            database.database.endTransaction();
            database.deleteAdapter.release(statement);
        }
    }
}
