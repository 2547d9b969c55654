/*
 * Inserts one SessionWithRemovedEvent through the DAO's insert adapter inside a database
 * transaction, as a Callable for a Room executor.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSessionWithRemovedEventCallable implements Callable<Unit> {
    public final SessionWithRemovedEvent sessionWithRemovedEvent;
    public final SessionWithRemovedEventDaoImpl dao;

    public InsertSessionWithRemovedEventCallable(SessionWithRemovedEventDaoImpl sessionWithRemovedEventDaoImpl, SessionWithRemovedEvent sessionWithRemovedEvent) {
        this.dao = sessionWithRemovedEventDaoImpl;
        this.sessionWithRemovedEvent = sessionWithRemovedEvent;
    }

    @Override
    public Unit call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.sessionWithRemovedEvent);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
