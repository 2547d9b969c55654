package app.nav;

import analytics3.AnalyticsEvent;
import app.cache.WithoutAuthCache;
import app.destination.EnterCodeScreen;
import app.destination.WithoutAuthScreen;
import app.events.EventReporter;
import app.storage.StoredValue;

import com.bumptech.glide.e_2;

public final class ScreenController {
    public final ScreenRouter navigator;
    public final WithoutAuthCache authCache;

    public ScreenController(ScreenRouter navigator, WithoutAuthCache authCache) {
        this.navigator = navigator;
        this.authCache = authCache;
    }

    public final void open(e_2 event) {
        // Reported first, on every open, whatever the event.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(0);
        EventReporter.INSTANCE.report(analyticsEvent);
        ((StoredValue) this.authCache).writeValue(Boolean.valueOf((event instanceof WithoutAuthScreen) || (event instanceof EnterCodeScreen)));
        this.navigator.open(event);
    }
}
