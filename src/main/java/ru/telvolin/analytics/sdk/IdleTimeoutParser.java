/*
 * Turns stored idle-timeout text back into the IdleTimeout enum. It is the counterpart of the name
 * mapping in EmitterConfigInsertAdapter.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.internal.Intrinsics;
import ru.telvolin.analytics.sdk.publicapi.config.model.IdleTimeout;

public final class IdleTimeoutParser {
    /**
     * The hash code narrows the choice and equals confirms it. Matching is case-sensitive, and any
     * unknown text, for example "small" or "", gives HIGH. A null value throws.
     */
    public static IdleTimeout parse(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        int hashCode = value.hashCode();
        if (hashCode != -2024701067) {
            if (hashCode != 2217378) {
                if (hashCode == 79011047 && value.equals("SMALL")) {
                    return IdleTimeout.SMALL;
                }
            } else if (value.equals("HIGH")) {
                return IdleTimeout.HIGH;
            }
        } else if (value.equals("MEDIUM")) {
            return IdleTimeout.MEDIUM;
        }
        return IdleTimeout.HIGH;
    }
}
