/*
 * Code 2 gives the agreement-tap event, any other code the show event; the map constructor
 * null-checks the name first.
 */
package analytics3;

import java.util.Map;

public final class StartEvent extends AnalyticsEvent {
    public StartEvent(int i) {
        super(i != 2 ? "start_show" : "start_tap_agreement");
    }

    public StartEvent(String name, Map map) {
        super(AnalyticsEvent.requireParam(name, "name"), map);
    }
}
