package app.events;

import android.app.Activity;

import analytics.AnalyticsTracker;

import analytics3.AnalyticsEvent;

import app.analytics5.AnalyticsProperty;

import app.flow.EventFlow;

import androidx.fragment.app.i_2;
import androidx.room.c_2;
import androidx.room.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import collections.n0_2;

/**
 * Passes each tracker call on to every wrapped system, in list order.
 */
public final class CompositeAnalytics implements AnalyticsTracker {
    public final EventFlow flow;
    public final List<AnalyticsTracker> systems;
    public final Map properties = n0_2.d();

    /**
     * The list is kept as given. Each system's flow is taken once here, so later changes to the
     * list reach the per-call loops but not the merged flow.
     */
    public CompositeAnalytics(List<AnalyticsTracker> analyticsSystems) {
        Intrinsics.checkNotNullParameter(analyticsSystems, "analyticsSystems");
        this.systems = analyticsSystems;
        List<AnalyticsTracker> list = analyticsSystems;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<AnalyticsTracker> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((AnalyticsTracker) it.next()).getFlow());
        }
        // Merges the flows of all wrapped systems into one
        this.flow = new EventFlow(arrayList);
    }

    @Override // analytics.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        forEachSystem(new d_2(7, event, this));
    }

    @Override // analytics.AnalyticsTracker
    public final void start() {
        Iterator<AnalyticsTracker> it = this.systems.iterator();
        while (it.hasNext()) {
            ((AnalyticsTracker) it.next()).start();
        }
    }

    @Override // analytics.AnalyticsTracker
    public final Map getParams() {
        return this.properties;
    }

    @Override // analytics.AnalyticsTracker
    public final Flow getFlow() {
        return this.flow;
    }

    @Override // analytics.AnalyticsTracker
    public final void setUserProperty(AnalyticsProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        forEachSystem(new i_2(property, 10));
    }

    @Override // analytics.AnalyticsTracker
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        forEachSystem(new c_2(message, 1));
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        forEachSystem(new d_2(name, 6, activity));
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        forEachSystem(new c_2(name, 2));
    }

    /**
     * Runs the action on each system in list order. An exception thrown for one system skips all
     * the systems after it.
     */
    public final void forEachSystem(Function1 action) {
        Iterator<AnalyticsTracker> it = this.systems.iterator();
        while (it.hasNext()) {
            action.invoke((AnalyticsTracker) it.next());
        }
    }
}
