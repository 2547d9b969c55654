/*
 * Immutable network settings for sending events: endpoint, flow id, batch sizes, thresholds and
 * request count. Instances come from the ten-argument constructor, from the bitmask constructor
 * that fills in defaults, or from withFlowId, which copies one configuration with a new flow id.
 * techUrl is read from the static cookieMatchingUrl when an instance is built and takes no part in
 * equality.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkConfiguration {
    public final BatchSize batchSize;
    public final int countRequest;
    public final BatchSize errorBatchSize;
    public final String flowId;
    public final BatchSize forcedBatchSize;
    public final int forceBatchSizeEventsLimit;
    public final long id;
    public final int minErrorsInCache;
    public final boolean networkTrafficEnabled;
    /**
     * May be null, and it is the only reference field the constructor does not null-check.
     */
    public final String endPoint;
    public final String techUrl;

    /**
     * Cookie-matching address: MTSAnalytics sets it from MtsAnalyticsConfig.techUrl or the string
     * resource mts_analytics_cookie_matching_url.
     */
    public static volatile String cookieMatchingUrl = "http://127.0.0.1:8080/cm/tech";

    /**
     * Collector address for a config without endPoint: MTSAnalytics sets it from the string
     * resource mts_analytics_collector_url.
     */
    public static volatile String collectorUrl;

    /**
     * Mask 1023 has all bits from 2 to 512 set, so every default of the bitmask constructor
     * applies and the null flowId is replaced by "".
     */
    public NetworkConfiguration() {
        this((String) null, false, 1023);
    }

    /**
     * Copies every field except flowId. techUrl is read again from cookieMatchingUrl, so the copy
     * picks up its current value. A null flowId throws.
     */
    public static NetworkConfiguration withFlowId(NetworkConfiguration networkConfiguration, String flowId) {
        long id = networkConfiguration.id;
        String endPoint = networkConfiguration.endPoint;
        BatchSize batchSize = networkConfiguration.batchSize;
        BatchSize forcedBatchSize = networkConfiguration.forcedBatchSize;
        BatchSize errorBatchSize = networkConfiguration.errorBatchSize;
        int forceBatchSizeEventsLimit = networkConfiguration.forceBatchSizeEventsLimit;
        int minErrorsInCache = networkConfiguration.minErrorsInCache;
        int countRequest = networkConfiguration.countRequest;
        boolean networkTrafficEnabled = networkConfiguration.networkTrafficEnabled;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowId, "flowId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchSize, "batchSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forcedBatchSize, "forcedBatchSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorBatchSize, "errorBatchSize");
        return new NetworkConfiguration(id, endPoint, flowId, batchSize, forcedBatchSize, errorBatchSize, forceBatchSizeEventsLimit, minErrorsInCache, countRequest, networkTrafficEnabled);
    }

    public final BatchSize getBatchSize() {
        return this.batchSize;
    }

    /**
     * Returns the same field as getBatchMultiplier.
     */
    public final int getCountRequest() {
        return this.countRequest;
    }

    public final BatchSize getErrorBatchSize() {
        return this.errorBatchSize;
    }

    public final String getFlowId() {
        return this.flowId;
    }

    public final int getMinErrorsInCache() {
        return this.minErrorsInCache;
    }

    public final boolean isNetworkTrafficEnabled() {
        return this.networkTrafficEnabled;
    }

    /** Requests sent in parallel per send: the emitter selects this many batches. */
    public final int getBatchMultiplier() {
        return this.countRequest;
    }

    /** Backlog above which the emitter sends batches of {@link #getBigBatchSize()}. */
    public final int getBigBatchThreshold() {
        return this.forceBatchSizeEventsLimit;
    }

    /**
     * Returns forcedBatchSize, which the bitmask constructor sets to BatchSize.LARGE by default.
     */
    public final BatchSize getBigBatchSize() {
        return this.forcedBatchSize;
    }

    /**
     * Compares all ten constructor fields. Batch sizes are compared by identity, which works for
     * enum constants, and techUrl is left out.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConfiguration)) {
            return false;
        }
        NetworkConfiguration networkConfiguration = (NetworkConfiguration) obj;
        if (this.id == networkConfiguration.id && kotlin.jvm.internal.Intrinsics.areEqual(this.endPoint, networkConfiguration.endPoint) && kotlin.jvm.internal.Intrinsics.areEqual(this.flowId, networkConfiguration.flowId) && this.batchSize == networkConfiguration.batchSize && this.forcedBatchSize == networkConfiguration.forcedBatchSize && this.errorBatchSize == networkConfiguration.errorBatchSize && this.forceBatchSizeEventsLimit == networkConfiguration.forceBatchSizeEventsLimit && this.minErrorsInCache == networkConfiguration.minErrorsInCache && this.countRequest == networkConfiguration.countRequest && this.networkTrafficEnabled == networkConfiguration.networkTrafficEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        String endPoint = this.endPoint;
        // each step adds the next field's hash to the running value and multiplies by 31
        int result = ((int) (id ^ (id >>> 32)) * 31 + (endPoint == null ? 0 : endPoint.hashCode())) * 31;
        // The field order matches equals, and techUrl is left out, so two equal instances always
        // hash alike.
        result = StringHashCombiner.combine(this.flowId, result, 31);
        result = (this.batchSize.hashCode() + result) * 31;
        result = (this.forcedBatchSize.hashCode() + result) * 31;
        result = (this.errorBatchSize.hashCode() + result) * 31;
        result = HashCombineKt.combineHash(this.forceBatchSizeEventsLimit, result, 31);
        result = HashCombineKt.combineHash(this.minErrorsInCache, result, 31);
        result = HashCombineKt.combineHash(this.countRequest, result, 31);
        // The last field is added without a further multiply, and true adds 1.
        return result + (this.networkTrafficEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        long id = this.id;
        String endPoint = this.endPoint;
        // flowId is shown only after StringUtilsKt.maskTail has run on it, and techUrl is not
        // printed.
        String maskTail = StringUtilsKt.maskTail(this.flowId);
        BatchSize batchSize = this.batchSize;
        BatchSize forcedBatchSize = this.forcedBatchSize;
        BatchSize errorBatchSize = this.errorBatchSize;
        int forceBatchSizeEventsLimit = this.forceBatchSizeEventsLimit;
        int minErrorsInCache = this.minErrorsInCache;
        int countRequest = this.countRequest;
        boolean networkTrafficEnabled = this.networkTrafficEnabled;
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkConfiguration(id=");
        sb.append(id);
        sb.append(", endPoint=");
        sb.append(endPoint);
        sb.append(", flowId='");
        sb.append(maskTail);
        sb.append("', batchSize=");
        sb.append(batchSize);
        sb.append(", forcedBatchSize=");
        sb.append(forcedBatchSize);
        sb.append(", errorBatchSize=");
        sb.append(errorBatchSize);
        sb.append(", forceBatchSizeEventsLimit=");
        sb.append(forceBatchSizeEventsLimit);
        sb.append(", minErrorsInCache=");
        sb.append(minErrorsInCache);
        sb.append(", countRequest=");
        sb.append(countRequest);
        sb.append(", networkTrafficEnabled=");
        sb.append(networkTrafficEnabled);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Fields are assigned first and null-checked afterwards, so a null flowId or batch size throws
     * from the constructor, and no instance is returned.
     */
    public NetworkConfiguration(long id, String endPoint, String flowId, BatchSize batchSize, BatchSize forcedBatchSize, BatchSize errorBatchSize, int forceBatchSizeEventsLimit, int minErrorsInCache, int countRequest, boolean networkTrafficEnabled) {
        this.id = id;
        this.endPoint = endPoint;
        this.flowId = flowId;
        this.batchSize = batchSize;
        this.forcedBatchSize = forcedBatchSize;
        this.errorBatchSize = errorBatchSize;
        this.forceBatchSizeEventsLimit = forceBatchSizeEventsLimit;
        this.minErrorsInCache = minErrorsInCache;
        this.countRequest = countRequest;
        this.networkTrafficEnabled = networkTrafficEnabled;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowId, "flowId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(batchSize, "batchSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(forcedBatchSize, "forcedBatchSize");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorBatchSize, "errorBatchSize");
        // techUrl is a setting and not a constructor parameter, so every instance has the same
        // value.
        this.techUrl = cookieMatchingUrl;
    }

    /**
     * Each set bit replaces one argument with a default: 2 sets the fixed endpoint, 4 sets an
     * empty flowId, 8, 16 and 32 set BASIC, LARGE and SINGLE, 64, 128 and 256 set 500, 1 and 10,
     * and 512 forces traffic on. id is always 0. A mask without bit 8, 16 or 32 passes a null
     * batch size, which the main constructor rejects.
     */
    public NetworkConfiguration(String flowId, boolean networkTrafficEnabled, int mask) {
        this(0, (mask & 2) != 0 ? "https://api.analytics.example/metric-api/api/message/protobuf/mobile/v1" : null, (mask & 4) != 0 ? "" : flowId, (mask & 8) != 0 ? BatchSize.BASIC : null, (mask & 16) != 0 ? BatchSize.LARGE : null, (mask & 32) != 0 ? BatchSize.SINGLE : null, (mask & 64) != 0 ? 500 : 0, (mask & 128) != 0 ? 1 : 0, (mask & 256) != 0 ? 10 : 0, (mask & 512) != 0 ? true : networkTrafficEnabled);
    }
}
