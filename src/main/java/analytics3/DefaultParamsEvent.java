/*
 * Intermediate base whose one-argument constructor sends an event with an empty parameter map.
 */
package analytics3;

import java.util.Map;

import kotlin.collections.MapsKt;

public abstract class DefaultParamsEvent extends AnalyticsEvent {
    public DefaultParamsEvent(String name) {
        super(name, MapsKt.emptyMap());
    }

    public DefaultParamsEvent(String name, Map parameters) {
        super(name, parameters);
    }
}
