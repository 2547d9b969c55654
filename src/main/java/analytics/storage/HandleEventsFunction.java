/*
 * Suspend lambda that hands a list of events to the database's handleAdapter.handleMultiple inside
 * one Room transaction. create and invoke carry the same dao and list into a new instance, and
 * invokeSuspend runs synchronously without suspending.
 */
package analytics.storage;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import dao.EventDatabase;
import dao.EventDatabaseImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HandleEventsFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSyncer dao;
    public final List events;

    public HandleEventsFunction(List list, Continuation continuation, EventSyncer eventSyncer) {
        super(2, continuation);
        this.dao = eventSyncer;
        this.events = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventSyncer eventSyncer = this.dao;
        List list = this.events;
        return new HandleEventsFunction(list, continuation, eventSyncer);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleEventsFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventDatabase eventDatabase = this.dao.store;
        List list = this.events;
        EventDatabaseImpl eventDatabaseImpl = (EventDatabaseImpl) eventDatabase;
        RoomDatabase roomDatabase = eventDatabaseImpl.database;
        // Room throws IllegalStateException if this is called inside a suspending transaction.
        roomDatabase.assertNotSuspendingTransaction();
        // One transaction covers the whole list, so the batch is applied together or not at all.
        roomDatabase.beginTransaction();
        try {
            eventDatabaseImpl.handleAdapter.handleMultiple(list);
            // This is reached only if handleMultiple returns normally. An exception skips it, so
            // endTransaction rolls the batch back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This must run on every exit so the transaction is always ended on this thread,
            // committed or rolled back.
            roomDatabase.endTransaction();
        }
    }
}
