/*
 * Converts BatchSize to and from its stored string form. Each constant maps to its own name in
 * upper case, and parsing is lenient.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize;

public final class BatchSizeMapper {
    public static String toValue(BatchSize size) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(size, "size");
        switch (size) {
            case SINGLE:
                return "SINGLE";
            case BASIC:
                return "BASIC";
            case LARGE:
                return "LARGE";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public static BatchSize fromValue(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        int hashCode = value.hashCode();
        // The string hash picks a candidate branch and equals confirms it. Any other string, such
        // as "large" or "", falls through to BASIC instead of failing.
        if (hashCode == -1848936376) {
            if (value.equals("SINGLE")) {
                return BatchSize.SINGLE;
            }
        } else if (hashCode != 62970894) {
            if (hashCode == 72205083 && value.equals("LARGE")) {
                return BatchSize.LARGE;
            }
        } else if (value.equals("BASIC")) {
            return BatchSize.BASIC;
        }
        return BatchSize.BASIC;
    }
}
