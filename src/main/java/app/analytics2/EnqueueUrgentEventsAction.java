/*
 * Coroutine body that schedules the urgent-event send worker through WorkManager under its own
 * unique name and tag, apart from the regular send request. Delay and policy are fixed here: the
 * request waits 1,800,000 ms, needs a connected network, and uses KEEP. create copies the sender
 * into a fresh instance and invoke runs its body at once, returning Unit without suspending.
 */
package app.analytics2;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.welrovan.analytics.domain.worker.SendUrgentInternalAnalyticsEventsWorker;

public final class EnqueueUrgentEventsAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((EnqueueUrgentEventsAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The WorkManager instance is looked up from the context held by the urgent sender.
        WorkManager workManager = WorkManager.getInstance(urgentSender.context);
        // With KEEP a repeated call does not push the send back: if the first call came 10 minutes
        // earlier, its request still runs 30 minutes after its own enqueue and this request is
        // dropped.
        ExistingWorkPolicy policy = ExistingWorkPolicy.KEEP;
        
        Constraints.Builder constraintBuilder = new Constraints.Builder();
        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintBuilder.build();
        
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SendUrgentInternalAnalyticsEventsWorker.class);
        builder.setConstraints(constraints);
        // This delay is in milliseconds, while the regular send action uses seconds, so the
        // constant below is scaled to match.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        OneTimeWorkRequest.Builder workRequest = builder;
        workRequest.addTag("send_urgent_analytics_events");
        
        // 30 minutes
        OneTimeWorkRequest workRequest3 = workRequest.setInitialDelay(1800000L, unit).build();
        // Because the tag and the unique name share one string, cancelling by either one reaches
        // this request.
        workManager.enqueueUniqueWork("send_urgent_analytics_events", policy, Collections.singletonList(workRequest3));
        return Unit.INSTANCE;
    }
}
