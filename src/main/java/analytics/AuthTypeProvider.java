/*
 * Decides the auth type for tracker events: NotAuth while the tracker's userGuid is empty,
 * otherwise Auth. MtsTracker wraps it in a lazy, so the first answer sticks.
 */
package analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.analytics.sdk.publicapi.event.mtscontract.AuthType;

public final class AuthTypeProvider extends Lambda implements Function0 {
    public final MtsTracker tracker;
    public AuthTypeProvider(MtsTracker mtsTracker) {
        super(0);
        this.tracker = mtsTracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.tracker.userGuid.length() == 0) {
            return new AuthType.NotAuth();
        }
        return new AuthType.Auth();
    }
}
