package app.analytics2;

import androidx.work.NetworkType;
import androidx.work.h0_2;
import androidx.work.i0_2;
import androidx.work.m_2;
import androidx.work.x_2;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import n5.d1_2;

import eventloop.y_2;

import ru.welrovan.analytics.domain.worker.SendInternalAnalyticsEventsWorker;

/**
 * Schedules SendInternalAnalyticsEventsWorker as unique work that runs only while a network
 * connection is available.
 */
public final class EnqueueSendEventsAction extends z7.i_2 implements Function2 {
    public final long intervalSeconds;
    public final boolean replaceExisting;
    public final Delayer delayer;

    public EnqueueSendEventsAction(boolean replace, Delayer delayer, long interval, Continuation continuation) {
        super(2, continuation);
        replaceExisting = replace;
        this.delayer = delayer;
        intervalSeconds = interval;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new EnqueueSendEventsAction(replaceExisting, delayer, intervalSeconds, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((EnqueueSendEventsAction) create((y_2) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        y7.a_2 coroutineSingletons = y7.a_2.COROUTINE_SUSPENDED;
        d1_2.H(obj);
        // REPLACE swaps out a request already scheduled under this name. KEEP leaves such a
        // request untouched.
        m_2 policy = replaceExisting ? m_2.REPLACE : m_2.KEEP;
        m1.k_2 workManager = m1.k_2.j0(delayer.context);

        androidx.work.e_2 constraintBuilder = new androidx.work.e_2();
        constraintBuilder.a = NetworkType.CONNECTED;
        androidx.work.f_2 constraints = new androidx.work.f_2(constraintBuilder);

        h0_2 builder = new x_2(SendInternalAnalyticsEventsWorker.class);
        builder.c.j = constraints;
        h0_2 workRequest = (x_2) builder.d(TimeUnit.MILLISECONDS);
        // The tag is separate from the unique name and marks every request built for this worker.
        workRequest.d.add("send_analytics_events");
        TimeUnit unit = TimeUnit.SECONDS;
        // The interval is read in seconds, so a value of 3600 means one hour.
        i0_2 workRequest2 = ((x_2) workRequest.e(intervalSeconds, unit)).a();

        androidx.work.y_2 workRequest3 = (androidx.work.y_2) workRequest2;
        // Because the unique name is shared, repeated calls leave one request under it, and the
        // policy decides which one.
        workManager.h0("send_analytics_events", policy, Collections.singletonList(workRequest3));
        return Unit.a;
    }
}
