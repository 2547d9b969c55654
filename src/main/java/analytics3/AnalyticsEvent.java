/*
 * Value type for an analytics event: a non-null name and a parameter map, compared by value so two
 * events with equal name and parameters are equal whatever their subclass.
 */
package analytics3;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public class AnalyticsEvent {

    public final String name;

    public final Map parameters;

    public AnalyticsEvent(String name) {
        this(name, MapsKt.emptyMap());
    }

    public AnalyticsEvent(String name, Map parameters) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        this.name = name;
        this.parameters = parameters;
    }

    // Null-checks a constructor argument so the check can run before the super call.
    static String requireParam(String value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This is an instanceof test, not a class check, so a StartEvent and an InstallerEvent
        // with the same name and map compare equal.
        if (!(other instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) other;
        return Intrinsics.areEqual(this.name, analyticsEvent.name) && Intrinsics.areEqual(this.parameters, analyticsEvent.parameters);
    }

    @Override
    public final int hashCode() {
        // Example: a name hash of 5 and a parameter hash of 2 give 5 * 31 + 2 = 157.
        return this.parameters.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnalyticsEvent(name='" + this.name + "', parameters=" + this.parameters + ")";
    }
}
