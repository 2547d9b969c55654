/*
 * Public emitter settings, held immutably and compared by value. It covers storage limits for
 * events and for error events, the idle timeout, and the bounds of the retry delay. The bit-mask
 * constructor substitutes Parameters defaults for the chosen fields. withEventStorageLimit builds
 * a copy that takes only the error limit from an existing instance.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.events.contract.Parameters;
import ru.telvolin.analytics.sdk.publicapi.config.model.IdleTimeout;

public final class EmitterConfiguration {

    public final IdleTimeout idleTimeout;

    public final int eventStorageLimit;
    public final int errorsStorageLimit;

    public final long sendRetryTimeout;

    public final long sendRetryTimeoutMax;

    public int hashCode() {
        // Combines the fields with multiplier 31, starting from eventStorageLimit rather than in
        // declaration order. Each long is folded by XOR of its two halves.
        int hash = ((((((this.eventStorageLimit * 31) + this.errorsStorageLimit) * 31) + this.idleTimeout.hashCode()) * 31) + ((int) (this.sendRetryTimeout ^ (this.sendRetryTimeout >>> 32)))) * 31;
        long retryTimeoutMax = this.sendRetryTimeoutMax;
        return hash + ((int) (retryTimeoutMax ^ (retryTimeoutMax >>> 32)));
    }

    /**
     * @param eventStorageLimit   Максимальное количество событий в базе данных SDK
     * @param errorsStorageLimit  Максимальное количество событий об ошибках в базе данных SDK
     * @param idleTimeout         Время ожидания отправки событий
     * @param sendRetryTimeout    Время между повторной отправкой отчета при неудачной отправке
     * @param sendRetryTimeoutMax Максимальное время между повторной отправкой отчета при неудачной отправке
     */
    public EmitterConfiguration(
            int eventStorageLimit, int errorsStorageLimit,
            IdleTimeout idleTimeout,
            long sendRetryTimeout,
            long sendRetryTimeoutMax
    ) {
        // A null idleTimeout makes this check throw, so every built instance holds a timeout.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idleTimeout, "idleTimeout");
        this.eventStorageLimit = eventStorageLimit;
        this.errorsStorageLimit = errorsStorageLimit;
        this.idleTimeout = idleTimeout;
        this.sendRetryTimeout = sendRetryTimeout;
        this.sendRetryTimeoutMax = sendRetryTimeoutMax;
    }

    public static EmitterConfiguration withEventStorageLimit(EmitterConfiguration emitterConfiguration, int eventStorageLimit, IdleTimeout idleTimeout, long sendRetryTimeout, long sendRetryTimeoutMax) {
        // Only errorsStorageLimit is taken from the given configuration; every other value comes
        // from the arguments.
        int errorsStorageLimit = emitterConfiguration.errorsStorageLimit;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idleTimeout, "idleTimeout");
        return new EmitterConfiguration(eventStorageLimit, errorsStorageLimit, idleTimeout, sendRetryTimeout, sendRetryTimeoutMax);
    }

    public int getEventStorageLimit() {
        return this.eventStorageLimit;
    }

    public int getErrorsStorageLimit() {
        return this.errorsStorageLimit;
    }

    public IdleTimeout getIdleTimeout() {
        return this.idleTimeout;
    }

    public long getSendRetryTimeout() {
        return this.sendRetryTimeout;
    }

    public long getSendRetryTimeoutMax() {
        return this.sendRetryTimeoutMax;
    }

    /** The emitter's name for sendRetryTimeoutMax. */
    public long getMaxRetryTimeout() {
        return this.sendRetryTimeoutMax;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmitterConfiguration)) {
            return false;
        }
        EmitterConfiguration emitterConfiguration = (EmitterConfiguration) obj;
        // The idle timeout is compared by reference, which holds for enum constants. All five
        // fields must match for two configurations to be equal.
        return this.eventStorageLimit == emitterConfiguration.eventStorageLimit && this.errorsStorageLimit == emitterConfiguration.errorsStorageLimit && this.idleTimeout == emitterConfiguration.idleTimeout && this.sendRetryTimeout == emitterConfiguration.sendRetryTimeout && this.sendRetryTimeoutMax == emitterConfiguration.sendRetryTimeoutMax;
    }

    public String toString() {
        int eventLimit = this.eventStorageLimit;
        int errorsLimit = this.errorsStorageLimit;
        IdleTimeout idleTimeout = this.idleTimeout;
        long retryTimeout = this.sendRetryTimeout;
        long retryTimeoutMax = this.sendRetryTimeoutMax;
        // Lists the fields in constructor order, so the output reads like the constructor call
        // that would rebuild this value.
        StringBuilder sb2 = new StringBuilder("EmitterConfiguration(eventStorageLimit=");
        sb2.append(eventLimit);
        sb2.append(", errorsStorageLimit=");
        sb2.append(errorsLimit);
        sb2.append(", idleTimeout=");
        sb2.append(idleTimeout);
        sb2.append(", sendRetryTimeout=");
        sb2.append(retryTimeout);
        sb2.append(", sendRetryTimeoutMax=");
        sb2.append(retryTimeoutMax);
        sb2.append(")");
        return sb2.toString();
    }

    public EmitterConfiguration() {
        // 31 is binary 11111, so all five bits are set and every field takes its default, with
        // IdleTimeout.HIGH as the timeout.
        this(0, 31);
    }

    // Each set bit of defaults selects the default value for the matching parameter.
    public EmitterConfiguration(int eventStorageLimit, int defaults) {
        // Bit 1 selects the default event limit, 2 the error limit, 4 the idle timeout, and 8 and
        // 16 the two retry delays. For defaults = 30 (binary 11110) the passed event limit is kept
        // and all other fields take defaults.
        this(
                (defaults & 1) != 0 ? Parameters.DEFAULT_EVENTS_CACHE_LIMIT : eventStorageLimit,
                (defaults & 2) != 0 ? Parameters.DEFAULT_ERRORS_CACHE_LIMIT : 0,
                (defaults & 4) != 0 ? IdleTimeout.HIGH : null,
                (defaults & 8) != 0 ? Parameters.DEFAULT_SEND_RETRY_TIMEOUT : 0,
                (defaults & 16) != 0 ? Parameters.DEFAULT_SEND_RETRY_TIMEOUT_MAX : 0
        );
    }
}
