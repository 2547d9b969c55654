/*
 * Coroutine body that schedules one network-gated background send of analytics events through
 * WorkManager. Each run builds a one-time request for the send worker and delays it by
 * intervalSeconds. It enqueues the request as unique work, so only one chain exists under that
 * name, and replaceExisting decides whether a new call supersedes the pending request or is
 * dropped. create copies the captured fields into a fresh instance and invoke runs its body at
 * once; the body returns Unit without suspending.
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

import ru.welrovan.analytics.domain.worker.SendInternalAnalyticsEventsWorker;

public final class EnqueueSendEventsAction extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((EnqueueSendEventsAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumed with is a failure; invoke enters with Unit, so this
        // passes on that path.
        ResultKt.throwOnFailure(obj);
        // REPLACE cancels an unfinished request and starts a new one, so with a 60-second interval
        // a second call restarts the 60-second wait from that call; KEEP leaves the unfinished
        // request in place and ignores this one.
        ExistingWorkPolicy policy = replaceExisting ? ExistingWorkPolicy.REPLACE : ExistingWorkPolicy.KEEP;
        WorkManager workManager = WorkManager.getInstance(delayer.context);

        Constraints.Builder constraintBuilder = new Constraints.Builder();
        // The worker starts only once its delay has elapsed and a network connection is available,
        // so offline devices hold the request until they reconnect.
        constraintBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintBuilder.build();

        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SendInternalAnalyticsEventsWorker.class);
        builder.setConstraints(constraints);
        OneTimeWorkRequest.Builder workRequest = builder;
        workRequest.addTag("send_analytics_events");
        TimeUnit unit = TimeUnit.SECONDS;
        OneTimeWorkRequest workRequest3 = workRequest.setInitialDelay(intervalSeconds, unit).build();
        // The tag and the unique name are the same string, so looking up or cancelling by either
        // finds the same request.
        workManager.enqueueUniqueWork("send_analytics_events", policy, Collections.singletonList(workRequest3));
        return Unit.INSTANCE;
    }
}
