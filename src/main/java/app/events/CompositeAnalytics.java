/*
 * Fans every analytics call out to a list of trackers, so callers can treat several analytics
 * systems as one. Each forwarding method visits the trackers in list order, through forEachSystem
 * or, in start, a direct loop. Nothing is caught, so an exception from one tracker stops the calls
 * to the trackers after it. The trackers' flows are merged once, in the constructor, and getParams
 * always hands back an empty map.
 */
package app.events;

import android.app.Activity;

import analytics.AnalyticsTracker;

import analytics3.AnalyticsEvent;

import app.analytics5.AnalyticsProperty;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Wrapped trackers receive each call in the order of the list given to the constructor.
 */
public final class CompositeAnalytics implements AnalyticsTracker {
    public final Flow flow;
    public final List<AnalyticsTracker> systems;
    /**
     * Never filled: getParams returns this empty map and the wrapped trackers' params are not
     * consulted.
     */
    public final Map properties = MapsKt.emptyMap();

    /**
     * The list is stored as given, not copied, and its order decides which tracker is called
     * first.
     */
    public CompositeAnalytics(List<AnalyticsTracker> analyticsSystems) {
        Intrinsics.checkNotNullParameter(analyticsSystems, "analyticsSystems");
        this.systems = analyticsSystems;
        List<AnalyticsTracker> list = analyticsSystems;
        // Gathers one flow per tracker, in tracker order, so they can be merged below; the list is
        // presized to the tracker count.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<AnalyticsTracker> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((AnalyticsTracker) it.next()).getFlow());
        }
        // Merges the flows of all wrapped systems into one
        this.flow = FlowKt.merge(arrayList);
    }

    @Override // analytics.AnalyticsTracker
    public final void trackEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        forEachSystem(system -> {
            system.trackEvent(event);
            return Unit.INSTANCE;
        });
    }

    @Override // analytics.AnalyticsTracker
    public final void start() {
        // Starts each tracker in list order; if one throws, the trackers after it are left
        // unstarted.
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
        forEachSystem(system -> {
            system.setUserProperty(property);
            return Unit.INSTANCE;
        });
    }

    @Override // analytics.AnalyticsTracker
    public final void logMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        forEachSystem(system -> {
            system.logMessage(message);
            return Unit.INSTANCE;
        });
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenStart(Activity activity, String name) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(name, "name");
        forEachSystem(system -> {
            system.onScreenStart(activity, name);
            return Unit.INSTANCE;
        });
    }

    @Override // analytics.AnalyticsTracker
    public final void onScreenEnd(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        forEachSystem(system -> {
            system.onScreenEnd(name);
            return Unit.INSTANCE;
        });
    }

    /**
     * Runs the action on each tracker in list order and discards the Unit result; every forwarding
     * method except start goes through here.
     */
    public final void forEachSystem(Function1<AnalyticsTracker, Unit> action) {
        Iterator<AnalyticsTracker> it = this.systems.iterator();
        while (it.hasNext()) {
            action.invoke((AnalyticsTracker) it.next());
        }
    }
}
