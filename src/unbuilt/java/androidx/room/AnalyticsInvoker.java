/*
 * Adapts an AnalyticsTracker call into a one-argument function: invoke casts its argument to a
 * tracker and hands it to applyToAnalytics, which picks the tracker method from the mode fixed at
 * construction.
 */
package androidx.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 2 ends the screen named by eventName; every other mode logs eventName as a message.
 */
public final class AnalyticsInvoker extends Lambda implements Function1 {
    /**
     * Set once in the constructor; mode 2 chooses onScreenEnd, any other value, including 1,
     * chooses logMessage.
     */
    public final int mode;
    public final String eventName;

    /**
     * The name comes first and the mode second; super(1) gives the lambda an arity of one.
     */
    public AnalyticsInvoker(String eventName, int i) {
        super(1);
        this.mode = i;
        this.eventName = eventName;
    }

    public final void applyToAnalytics(AnalyticsTracker analyticsSystem) {
        int mode = this.mode;
        String name = this.eventName;
        switch(mode) {
            case 2: {
                // A null tracker throws here, before any tracker method runs.
                Intrinsics.checkNotNullParameter(analyticsSystem, "analyticsSystem");
                analyticsSystem.onScreenEnd(name);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(analyticsSystem, "analyticsSystem");
                analyticsSystem.logMessage(name);
                return;
            }
        }
    }

    /**
     * Both branches cast to AnalyticsTracker and delegate, so invoke always returns Unit; a
     * non-tracker argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object e) {
        int mode = this.mode;
        // Cases 1 and default run the same steps, so mode 1 still ends in logMessage through
        // applyToAnalytics.
        switch(mode) {
            case 1: {
                AnalyticsTracker analyticsSystem = (AnalyticsTracker)e;
                this.applyToAnalytics(analyticsSystem);
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsTracker analyticsSystem = (AnalyticsTracker)e;
                this.applyToAnalytics(analyticsSystem);
                return Unit.INSTANCE;
            }
        }
    }

}
