/*
 * Holds one crash record read back from a cache, with value equality, hashing and a readable
 * string built over all five fields.
 */
package ru.telvolin.analytics.sdk;

public final class CachedCrash {
    public final String cachedSid;
    public final Integer deviceScore;
    public final String fileName;
    public final String stackTrace;
    public final String timestamp;

    /**
     * Only fileName and stackTrace must be non-null, because the Kotlin checks throw otherwise;
     * timestamp, cachedSid and deviceScore may be null. The argument order differs from the field
     * declaration order.
     */
    public CachedCrash(String timestamp, String cachedSid, Integer deviceScore, String fileName, String stackTrace) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileName, "fileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        this.timestamp = timestamp;
        this.cachedSid = cachedSid;
        this.deviceScore = deviceScore;
        this.fileName = fileName;
        this.stackTrace = stackTrace;
    }

    /**
     * Folds the fields in the order timestamp, cachedSid, deviceScore, fileName, stackTrace,
     * multiplying by 31 between steps, with a null nullable field counting as 0; stackTrace's hash
     * is added last without a multiplier.
     */
    public final int hashCode() {
        String timestamp = this.timestamp;
        int hashCode = (timestamp == null ? 0 : timestamp.hashCode()) * 31;
        String cachedSid = this.cachedSid;
        int hashCode2 = (hashCode + (cachedSid == null ? 0 : cachedSid.hashCode())) * 31;
        Integer deviceScore = this.deviceScore;
        return this.stackTrace.hashCode() + StringHashCombiner.combine(this.fileName, (hashCode2 + (deviceScore != null ? deviceScore.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        String timestamp = this.timestamp;
        String cachedSid = this.cachedSid;
        Integer deviceScore = this.deviceScore;
        String fileName = this.fileName;
        String stackTrace = this.stackTrace;
        StringBuilder sb = new StringBuilder("CachedCrash(timestamp=");
        sb.append(timestamp);
        sb.append(", cachedSid=");
        sb.append(cachedSid);
        // The score is labelled devSc in the text, not deviceScore.
        sb.append(", devSc=");
        sb.append(deviceScore);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", stackTrace=");
        return sb.append(stackTrace).append(")").toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedCrash)) {
            return false;
        }
        CachedCrash cachedCrash = (CachedCrash) other;
        // Compares all five fields in order and stops at the first difference; Intrinsics.areEqual
        // treats two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.timestamp, cachedCrash.timestamp) && kotlin.jvm.internal.Intrinsics.areEqual(this.cachedSid, cachedCrash.cachedSid) && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceScore, cachedCrash.deviceScore) && kotlin.jvm.internal.Intrinsics.areEqual(this.fileName, cachedCrash.fileName) && kotlin.jvm.internal.Intrinsics.areEqual(this.stackTrace, cachedCrash.stackTrace);
    }
}
