/*
 * Immutable name/value pair whose equality and hash both use the name and the value, so two
 * properties with the same name and equal values compare equal.
 */
package app.analytics5;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsProperty {
    public final String name;
    public final Object value;

    public AnalyticsProperty(String str, Object value) {
        this.name = str;
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsProperty)) {
            return false;
        }
        AnalyticsProperty analyticsProperty = (AnalyticsProperty) other;
        if (!Intrinsics.areEqual(this.name, analyticsProperty.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, analyticsProperty.value);
    }

    public final int hashCode() {
        // The name hash is multiplied by 31 before the value hash is added, so a null value
        // contributes 0 rather than throwing.
        int hashCode = this.name.hashCode() * 31;
        Object obj = this.value;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        return "AnalyticsProperty(name=" + this.name + ", value=" + this.value + ")";
    }
}
