/*
 * Immutable pair of a session id and a device scope, either of which may be null, with
 * field-by-field equality, matching hashing and a readable string form.
 */
package ru.telvolin.analytics.sdk;

public final class CachedSession {
    public final String sid;
    public final String deviceScope;

    /**
     * Builds an instance with both fields null by chaining through the int constructor.
     */
    public CachedSession() {
        this(0);
    }

    public final String getDeviceScope() {
        return deviceScope;
    }

    public final String getSid() {
        return sid;
    }

    public CachedSession(String sid, String devSc) {
        this.sid = sid;
        this.deviceScope = devSc;
    }

    /**
     * The int argument is ignored; both fields start as null.
     */
    public CachedSession(int i) {
        this(null, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedSession)) {
            return false;
        }
        CachedSession that = (CachedSession) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sid, that.sid)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deviceScope, that.deviceScope)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(sid) + hash(deviceScope), with null counting as 0; for example, both
     * fields null gives 0, and a null deviceScope alone gives 31 * sid.hashCode().
     */
    public final int hashCode() {
        String str = this.sid;
        int i = 0;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.deviceScope;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return result + i;
    }

    public final String toString() {
        return "CachedSession(sid=" + this.sid + ", devSc=" + this.deviceScope + ")";
    }
}
