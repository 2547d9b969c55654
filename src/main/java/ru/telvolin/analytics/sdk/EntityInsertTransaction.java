/*
 * Runs the DAO's delete adapter on one session entity inside a database transaction, as a Callable
 * that returns Unit.
 */
package ru.telvolin.analytics.sdk;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EntityInsertTransaction implements Callable {
    public final SessionWithRemovedEventDaoImpl database;
    public final SessionWithRemovedEvent entity;

    public EntityInsertTransaction(SessionWithRemovedEventDaoImpl sessionWithRemovedEventDaoImpl, SessionWithRemovedEvent sessionWithRemovedEvent) {
        this.database = sessionWithRemovedEventDaoImpl;
        this.entity = sessionWithRemovedEvent;
    }

    @Override
    public final Object call() throws Exception {
        this.database.database.beginTransaction();
        try {
            this.database.deleteAdapter.handle(this.entity);
            // Marking success before endTransaction makes the delete commit. If handle throws,
            // this line is skipped and endTransaction rolls the work back.
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
