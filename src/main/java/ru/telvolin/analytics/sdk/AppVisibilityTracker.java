/*
 * Turns activity lifecycle callbacks into a stream of app visibility flags. The constructor
 * registers a callback on the Application that keeps resumedActivities as the set of class names
 * of currently resumed activities. A resume that brings the set to size 1 sends true, and a pause
 * that leaves it empty sends false. Each flag goes through notifyVisibility into visibilityEvents,
 * and subscribers read it through getEventFlow as a read-only SharedFlow.
 */
package ru.telvolin.analytics.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

import ru.telvolin.analytics.sdk.logger.Logger;

public final class AppVisibilityTracker implements FlowProvider {
    /**
     * Replay of one with DROP_OLDEST means emitting never suspends, the newest flag replaces any
     * older one still buffered, and a late subscriber at once receives the last visibility state.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow visibilityEvents;
    public final kotlinx.coroutines.flow.SharedFlow<Boolean> visibilityFlow;
    /**
     * Keyed by activity class name, so two resumed instances of the same class count as one entry;
     * its copy-on-write iterators never throw ConcurrentModificationException while the log lines
     * print it.
     */
    public final CopyOnWriteArraySet<String> resumedActivities;

    public AppVisibilityTracker(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "appContext");

        this.visibilityEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        this.visibilityFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow((kotlinx.coroutines.flow.MutableSharedFlow) this.visibilityEvents);
        this.resumedActivities = new CopyOnWriteArraySet<>();

        Application.ActivityLifecycleCallbacks anonymousClass = new Application.ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle bundle) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public final void onActivityDestroyed(Activity activity) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public final void onActivityPaused(Activity activity) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                // Removing an absent name changes nothing, but the empty check below still runs,
                // so such a pause while the set is already empty sends false again.
                AppVisibilityTracker.getResumedActivities(AppVisibilityTracker.this).remove(activity.getComponentName().getClassName());
                Logger.Companion.v("g4", "Lifecycle activities:" + AppVisibilityTracker.getResumedActivities(AppVisibilityTracker.this));
                if (AppVisibilityTracker.getResumedActivities(AppVisibilityTracker.this).isEmpty()) {
                    Logger.Companion.v("g4", "Lifecycle Visible -> NotVisible");
                    AppVisibilityTracker.notifyVisibility(AppVisibilityTracker.this, false);
                }
            }

            @Override
            public final void onActivityResumed(Activity activity) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                AppVisibilityTracker.getResumedActivities(AppVisibilityTracker.this).add(activity.getComponentName().getClassName());
                Logger.Companion.v("g4", "Lifecycle activities:" + AppVisibilityTracker.getResumedActivities(AppVisibilityTracker.this));
                // Only a set of exactly one sends true: resuming B while A is resumed gives size 2
                // and sends nothing, and a second instance of an already present class leaves size
                // 1 and sends true again.
                if (AppVisibilityTracker.getResumedActivities(AppVisibilityTracker.this).size() == 1) {
                    Logger.Companion.v("g4", "Lifecycle NotVisible -> Visible");
                    AppVisibilityTracker.notifyVisibility(AppVisibilityTracker.this, true);
                }
            }

            @Override
            public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "outState");
            }

            @Override
            public final void onActivityStarted(Activity activity) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            }

            @Override
            public final void onActivityStopped(Activity activity) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
            }
        };

        // If the application context is not an Application, no callback is registered and the flow
        // never emits.
        Application app = context.getApplicationContext() instanceof Application
                ? (Application) context.getApplicationContext()
                : null;

        if (app != null) {
            app.registerActivityLifecycleCallbacks(anonymousClass);
        }
    }

    @Override
    public final kotlinx.coroutines.flow.SharedFlow<Boolean> getEventFlow() {
        return this.visibilityFlow;
    }

    // Publishes the new visibility state from a coroutine started in the calling thread
    public static final void notifyVisibility(AppVisibilityTracker tracker, boolean isVisible) {
        // UNDISPATCHED runs ForegroundEmitter.emitIsForeground in the caller's thread until it
        // first suspends, and any rest continues on Dispatchers.Default; the scope is built per
        // call and not kept, so nothing here can cancel these coroutines.
        kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> new ForegroundEmitter(tracker, isVisible).emitIsForeground(continuation)
        );
    }

    /**
     * Static accessor the lifecycle callback uses to reach the tracked set.
     */
    public static final CopyOnWriteArraySet getResumedActivities(AppVisibilityTracker tracker) {
        return tracker.resumedActivities;
    }
}
