/*
 * Coroutine body that starts the app's composite analytics and installs it as the process-wide
 * EventReporter.system. invoke makes a fresh copy through create and runs invokeSuspend at once.
 * The body never suspends and finishes with Unit.
 */
package app.di;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import app.events.CompositeAnalytics;
import app.events.EventReporter;

import logging.Logger2;

import startup.AnalyticsHolder;

import ru.telvolin.installer.apps.app.App;

public final class AnalyticsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App essential;

    public AnalyticsInitializer(App app, Continuation continuation3) {
        super(2, continuation3);
        this.essential = app;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object invoke = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the setup below does not run.
        ResultKt.throwOnFailure(obj);
        Lazy provider = this.essential.initializeAnalytics;
        // The Lazy must be a DoubleCheck or the cast throws; get() builds the holder on first use
        // and returns that same holder afterwards.
        CompositeAnalytics analytics = ((AnalyticsHolder) ((DoubleCheck) provider).get()).analytics;
        analytics.start();
        // A second run only logs a warning and still overwrites the earlier analytics object.
        if (EventReporter.system != null) {
            Logger2.INSTANCE.warn("Analytics proxy is already set");
        }
        EventReporter.system = analytics;
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsInitializer(this.essential, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AnalyticsInitializer) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
