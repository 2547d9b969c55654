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

import ru.welrovan.analytics.domain.worker.SendUrgentInternalAnalyticsEventsWorker;

/**
 * Schedules SendUrgentInternalAnalyticsEventsWorker under its own unique name, so it runs apart
 * from the regular send job.
 */
public final class EnqueueUrgentEventsAction extends z7.i_2 implements Function2 {
    public final UrgentEventSender urgentSender;

    public EnqueueUrgentEventsAction(UrgentEventSender sender, Continuation continuation) {
        super(2, continuation);
        urgentSender = sender;
    }

    @Override 
    public final Continuation create(Object value, Continuation continuation) {
        return new EnqueueUrgentEventsAction(urgentSender, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        return ((EnqueueUrgentEventsAction) create((y_2) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        y7.a_2 coroutineSingletons = y7.a_2.COROUTINE_SUSPENDED;
        d1_2.H(obj);
        m1.k_2 workManager = m1.k_2.j0(urgentSender.context);
        // With KEEP, a request already scheduled under this name stays as it is, and a later call
        // changes nothing.
        m_2 policy = m_2.KEEP;
        
        androidx.work.e_2 constraintBuilder = new androidx.work.e_2();
        constraintBuilder.a = NetworkType.CONNECTED;
        androidx.work.f_2 constraints = new androidx.work.f_2(constraintBuilder);
        
        h0_2 builder = new x_2(SendUrgentInternalAnalyticsEventsWorker.class);
        builder.c.j = constraints;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        h0_2 workRequest = (x_2) builder.d(unit);
        workRequest.d.add("send_urgent_analytics_events");
        
        // 30 minutes
        i0_2 workRequest2 = ((x_2) workRequest.e(1800000L, unit)).a();
        
        androidx.work.y_2 workRequest3 = (androidx.work.y_2) workRequest2;
        // Unlike the regular job, this one has a fixed interval and no REPLACE path, so it cannot
        // be rescheduled through here.
        workManager.h0("send_urgent_analytics_events", policy, Collections.singletonList(workRequest3));
        return Unit.a;
    }
}
