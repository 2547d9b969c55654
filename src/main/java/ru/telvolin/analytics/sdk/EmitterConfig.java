/*
 * Immutable emitter settings row with an id, an idle timeout, retry delays and storage limits,
 * compared and hashed by value. A bit-mask constructor fills the chosen fields from Parameters
 * defaults. The no-argument constructor calls it with every default selected.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.events.contract.Parameters;
import ru.telvolin.analytics.sdk.publicapi.config.model.IdleTimeout;

public final class EmitterConfig {

    public final long id;

    public final IdleTimeout idleTimeout;

    public final long sendRetryTimeout;

    public final long sendRetryTimeoutMax;

    public final int eventStorageLimit;
    public final int errorsStorageLimit;

    public int hashCode() {
        // Combines the fields with multiplier 31, starting from id. Each long is folded to an int
        // by XOR of its upper and lower halves, the same scheme Long.hashCode uses.
        return (((((((((((int) (this.id ^ (this.id >>> 32))) * 31) + this.idleTimeout.hashCode()) * 31) + ((int) (this.sendRetryTimeout ^ (this.sendRetryTimeout >>> 32)))) * 31) + ((int) (this.sendRetryTimeoutMax ^ (this.sendRetryTimeoutMax >>> 32)))) * 31) + this.eventStorageLimit) * 31) + this.errorsStorageLimit;
    }

    public EmitterConfig() {
        // 63 is binary 111111, so bits 2 through 32 are all set and every value comes from the
        // defaults, with IdleTimeout.HIGH as the timeout.
        this(null, 0L, 0L, 0, 0, 63);
    }

    public EmitterConfig(long id, IdleTimeout idleTimeout, long sendRetryTimeout, long sendRetryTimeoutMax, int eventStorageLimit, int errorsStorageLimit) {
        // Throws for a null idleTimeout, so every built instance holds a timeout.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idleTimeout, "idleTimeout");
        this.id = id;
        this.idleTimeout = idleTimeout;
        this.sendRetryTimeout = sendRetryTimeout;
        this.sendRetryTimeoutMax = sendRetryTimeoutMax;
        this.eventStorageLimit = eventStorageLimit;
        this.errorsStorageLimit = errorsStorageLimit;
    }

    // Each set bit of defaults selects the default value for the matching parameter; the id is always 0.
    public EmitterConfig(IdleTimeout idleTimeout, long sendRetryTimeout, long sendRetryTimeoutMax, int eventStorageLimit, int errorsStorageLimit, int defaults) {
        // For defaults = 6 (bits 2 and 4), the timeout becomes IdleTimeout.HIGH and
        // sendRetryTimeout takes its default, while the other arguments are kept as passed; bit 1
        // is not read.
        this(0L, (defaults & 2) != 0 ? IdleTimeout.HIGH : idleTimeout, (defaults & 4) != 0 ? Parameters.DEFAULT_SEND_RETRY_TIMEOUT : sendRetryTimeout, (defaults & 8) != 0 ? Parameters.DEFAULT_SEND_RETRY_TIMEOUT_MAX : sendRetryTimeoutMax, (defaults & 16) != 0 ? Parameters.DEFAULT_EVENTS_CACHE_LIMIT : eventStorageLimit, (defaults & 32) != 0 ? Parameters.DEFAULT_ERRORS_CACHE_LIMIT : errorsStorageLimit);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmitterConfig)) {
            return false;
        }
        EmitterConfig emitterConfigurationEntity = (EmitterConfig) obj;
        // idleTimeout is compared by reference, which works for enum constants. All six fields
        // must agree for two configs to be equal.
        return this.id == emitterConfigurationEntity.id && this.idleTimeout == emitterConfigurationEntity.idleTimeout && this.sendRetryTimeout == emitterConfigurationEntity.sendRetryTimeout && this.sendRetryTimeoutMax == emitterConfigurationEntity.sendRetryTimeoutMax && this.eventStorageLimit == emitterConfigurationEntity.eventStorageLimit && this.errorsStorageLimit == emitterConfigurationEntity.errorsStorageLimit;
    }

    public String toString() {
        long id = this.id;
        IdleTimeout idleTimeout = this.idleTimeout;
        long retryTimeout = this.sendRetryTimeout;
        long retryTimeoutMax = this.sendRetryTimeoutMax;
        int eventLimit = this.eventStorageLimit;
        int errorsLimit = this.errorsStorageLimit;
        // The text uses the prefix EmitterConfigurationEntity rather than this class's name, so
        // logs show that prefix.
        StringBuilder sb2 = new StringBuilder("EmitterConfigurationEntity(id=");
        sb2.append(id);
        sb2.append(", idleTimeout=");
        sb2.append(idleTimeout);
        sb2.append(", sendRetryTimeout=");
        sb2.append(retryTimeout);
        sb2.append(", sendRetryTimeoutMax=");
        sb2.append(retryTimeoutMax);
        sb2.append(", eventStorageLimit=");
        sb2.append(eventLimit);
        sb2.append(", errorsStorageLimit=");
        sb2.append(errorsLimit);
        sb2.append(")");
        return sb2.toString();
    }
}
