/*
 * Callable that applies the DAO's update adapter to the whole event list in one transaction and
 * returns Unit, so the batch of updates commits together.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EventsBatchCallable implements Callable {
    public final List events;
    public final CommonEventsDao storage;

    public EventsBatchCallable(CommonEventsDao storage, ArrayList events) {
        this.storage = storage;
        this.events = events;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        this.storage.database.beginTransaction();
        try {
            this.storage.updateAdapter.handleMultiple(this.events);
            this.storage.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // If handleMultiple throws, endTransaction runs without the success mark and every
            // update in the batch is rolled back.
            this.storage.database.endTransaction();
        }
    }
}
