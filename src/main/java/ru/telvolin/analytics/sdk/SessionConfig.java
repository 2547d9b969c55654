/*
 * Immutable session timing settings with a row id, compared and hashed by value. The no-argument
 * constructor fills the timeouts and the lifetime from Parameters defaults, with id 0.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.events.contract.Parameters;

public final class SessionConfig {

    public final int backgroundTimeout;

    public final int activeTimeout;

    public final int lifetime;

    public final long id;

    public int hashCode() {
        // Starts from the id folded by XOR of its two halves, then adds each int field with
        // multiplier 31.
        return ((((((int) (this.id ^ (this.id >>> 32))) * 31) + this.backgroundTimeout) * 31) + this.activeTimeout) * 31 + this.lifetime;
    }

    public SessionConfig() {
        // Passes 0 to the one-int constructor, which uses the defaults.
        this(0);
    }

    public SessionConfig(int backgroundTimeout, int activeTimeout, int lifetime, long id) {
        this.id = id;
        this.backgroundTimeout = backgroundTimeout;
        this.activeTimeout = activeTimeout;
        this.lifetime = lifetime;
    }

    // The argument is ignored: the default timeouts are always used.
    public SessionConfig(int flags) {
        this(Parameters.DEFAULT_BACKGROUND_TIMEOUT, Parameters.DEFAULT_ACTIVE_TIMEOUT, Parameters.DEFAULT_SESSION_LIFE_TIME, 0L);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig sessionConfig = (SessionConfig) obj;
        return this.id == sessionConfig.id && this.backgroundTimeout == sessionConfig.backgroundTimeout && this.activeTimeout == sessionConfig.activeTimeout && this.lifetime == sessionConfig.lifetime;
    }

    public String toString() {
        // The prefix "SessionConfigurationEntity(" differs from the class name.
        return "SessionConfigurationEntity(id=" + this.id + ", backgroundTimeout=" + this.backgroundTimeout + ", activeTimeout=" + this.activeTimeout + ", lifetime=" + this.lifetime + ")";
    }
}
