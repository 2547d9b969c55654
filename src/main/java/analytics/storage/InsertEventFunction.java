/*
 * Suspend lambda that writes one AnalyticsEvent through the database's insertAdapter inside a Room
 * transaction. It follows the same create, invoke and invokeSuspend path as the other storage
 * lambdas and never suspends.
 */
package analytics.storage;

import androidx.room.RoomDatabase;

import app.analytics4.AnalyticsEvent;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import dao.EventDatabase;
import dao.EventDatabaseImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InsertEventFunction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSyncer dao;
    public final AnalyticsEvent event;

    /**
     * Unlike the list-based lambdas, the dao comes first here, and create keeps that order.
     */
    public InsertEventFunction(EventSyncer dao, AnalyticsEvent analyticsEvent, Continuation continuation) {
        super(2, continuation);
        this.dao = dao;
        this.event = analyticsEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InsertEventFunction(this.dao, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertEventFunction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventDatabase eventDatabase = this.dao.store;
        AnalyticsEvent analyticsEvent = this.event;
        EventDatabaseImpl eventDatabaseImpl = (EventDatabaseImpl) eventDatabase;
        RoomDatabase roomDatabase = eventDatabaseImpl.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The insert is committed only if insertAdapter.insert returns. If it throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
        roomDatabase.beginTransaction();
        try {
            eventDatabaseImpl.insertAdapter.insert(analyticsEvent);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // This runs on every exit, so the transaction is always closed, whether committed or
            // rolled back.
            roomDatabase.endTransaction();
        }
    }
}
