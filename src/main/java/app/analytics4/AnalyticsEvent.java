/*
 * Immutable record of an analytics event: a numeric id, a name, a parameter string and a
 * timestamp, with field-by-field equality, a matching hash and a readable dump.
 */
package app.analytics4;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
    public final long id;

    public final String name;

    public final String parameters;

    public final long timestamp;

    /**
     * Only name and parameters are checked, and a null for either throws at construction. The id
     * and timestamp accept any long.
     */
    public AnalyticsEvent(long id, String str, String str2, long j) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "parameters");
        this.id = id;
        this.name = str;
        this.parameters = str2;
        this.timestamp = j;
    }

    /**
     * Two events are equal only when all four fields match, and name and parameters are compared
     * by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        if (this.id != analyticsEvent.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, analyticsEvent.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, analyticsEvent.parameters)) {
            return false;
        }
        return this.timestamp == analyticsEvent.timestamp;
    }

    public final int hashCode() {
        long l = this.id;
        // Each long is folded to an int by XORing its high and low halves, so an id of 1
        // contributes 1. The parts are then combined with multiplier 31, which gives equal events
        // equal hashes.
        return ((((int) (l ^ (l >>> 32))) * 31 + this.name.hashCode()) * 31 + this.parameters.hashCode()) * 31 + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
    }

    public final String toString() {
        // The output labels the type InternalAnalyticsSystemEventDbModel and shows the id as pk.
        StringBuilder sb = new StringBuilder("InternalAnalyticsSystemEventDbModel(pk=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
