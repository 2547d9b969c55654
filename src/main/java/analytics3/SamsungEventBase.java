/*
 * Base for parameter-free events: always passes an empty parameter map.
 */
package analytics3;

import kotlin.collections.MapsKt;

public abstract class SamsungEventBase extends AnalyticsEvent {

    public SamsungEventBase(String name) {
        super(name, MapsKt.emptyMap());
    }
}
