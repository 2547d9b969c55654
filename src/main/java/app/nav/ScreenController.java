/*
 * Handles a navigation request in three steps: it reports an RtkEvent(0) through EventReporter,
 * stores in authCache whether the destination is a WithoutAuthScreen or EnterCodeScreen, and then
 * passes the same destination to ScreenRouter.open.
 */
package app.nav;

import analytics3.AnalyticsEvent;
import analytics3.RtkEvent;
import app.cache.WithoutAuthCacheStore;
import app.destination.EnterCodeScreen;
import app.destination.WithoutAuthScreen;
import app.events.EventReporter;
import app.destination.Destination;
import storage.StoredValue;

public final class ScreenController {
    public final ScreenRouter navigator;
    public final WithoutAuthCacheStore authCache;

    public ScreenController(ScreenRouter navigator, WithoutAuthCacheStore authCache) {
        this.navigator = navigator;
        this.authCache = authCache;
    }

    public final void open(Destination event) {
        AnalyticsEvent analyticsEvent = new RtkEvent(0);
        EventReporter.INSTANCE.report(analyticsEvent);
        ((StoredValue) this.authCache).writeValue(Boolean.valueOf((event instanceof WithoutAuthScreen) || (event instanceof EnterCodeScreen)));
        // The flag is written before navigating, so any read of that store during
        // ScreenRouter.open already sees the value for this destination.
        this.navigator.open(event);
    }
}
