/*
 * Immutable session timing settings: active timeout, background timeout and lifetime, plus an id.
 * A bitmask constructor replaces chosen arguments with the defaults from Parameters.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.events.contract.Parameters;

public final class SessionConfiguration {
    public final int activeTimeout;
    public final int backgroundTimeout;
    public final long id;
    public final int lifetime;

    /**
     * The int literal 15 selects the bitmask overload, not the long-id one. Bits 1, 2 and 8 are
     * set, so all three timeouts come from Parameters, and id is 0.
     */
    public SessionConfiguration() {
        this(0, 0, 0, 15);
    }

    public final int getActiveTimeout() {
        return this.activeTimeout;
    }

    public final int getBackgroundTimeout() {
        return this.backgroundTimeout;
    }

    public final int getLifetime() {
        return this.lifetime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfiguration)) {
            return false;
        }
        SessionConfiguration sessionConfiguration = (SessionConfiguration) obj;
        if (this.activeTimeout == sessionConfiguration.activeTimeout && this.backgroundTimeout == sessionConfiguration.backgroundTimeout && this.id == sessionConfiguration.id && this.lifetime == sessionConfiguration.lifetime) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // each step adds the next field's hash to the running value and multiplies by 31
        int result = this.activeTimeout * 31;
        result = HashCombineKt.combineHash(this.backgroundTimeout, result, 31);
        result = LongHashCombiner.combine(this.id, result, 31);
        return this.lifetime + result;
    }

    @Override
    public final String toString() {
        int activeTimeout = this.activeTimeout;
        int backgroundTimeout = this.backgroundTimeout;
        long id = this.id;
        int lifetime = this.lifetime;
        return "SessionConfiguration(activeTimeout=" + activeTimeout + ", backgroundTimeout=" + backgroundTimeout + ", id=" + id + ", lifetime=" + lifetime + ")";
    }

    /**
     * To set an id, pass a long such as 5L. An int literal in the fourth position resolves to the
     * bitmask constructor.
     */
    public SessionConfiguration(int activeTimeout, int backgroundTimeout, int lifetime, long id) {
        this.activeTimeout = activeTimeout;
        this.backgroundTimeout = backgroundTimeout;
        this.id = id;
        this.lifetime = lifetime;
    }

    /**
     * Bit 1 defaults activeTimeout, bit 2 defaults backgroundTimeout and bit 8 defaults lifetime.
     * Bit 4 is not read, and id is always 0.
     */
    public SessionConfiguration(int activeTimeout, int backgroundTimeout, int lifetime, int mask) {
        this((mask & 1) != 0 ? Parameters.DEFAULT_ACTIVE_TIMEOUT : activeTimeout, (mask & 2) != 0 ? Parameters.DEFAULT_BACKGROUND_TIMEOUT : backgroundTimeout, (mask & 8) != 0 ? Parameters.DEFAULT_SESSION_LIFE_TIME : lifetime, 0L);
    }
}
