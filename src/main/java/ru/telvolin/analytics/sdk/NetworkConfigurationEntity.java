/*
 * Immutable network configuration record: an endpoint, a flow id, three BatchSize choices for
 * normal, forced and error batches, numeric limits and a traffic switch. The no-argument
 * constructor chains into the int constructor, which supplies a full default configuration. equals
 * compares every field and hashCode mixes every field, and toString lists them all.
 */
package ru.telvolin.analytics.sdk;

import java.util.Objects;

import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize;

public final class NetworkConfigurationEntity {
    public final long id;
    public final String endPoint;
    public final String flowId;
    public final BatchSize batchSize;
    public final BatchSize forcedBatchSize;
    public final BatchSize errorBatchSize;
    public final int forceBatchSizeEventsLimit;
    public final int minErrorsInCache;
    public final int countRequest;
    public final boolean networkTrafficEnabled;

    /**
     * Chains through the int constructor, so a no-argument entity gets the default values listed
     * there.
     */
    public NetworkConfigurationEntity() {
        this(0);
    }

    public NetworkConfigurationEntity(long id, String endPoint, String flowId, BatchSize batchSize, BatchSize forcedBatchSize, BatchSize errorBatchSize, int forceBatchSizeEventsLimit, int minErrorsInCache, int countRequest, boolean networkTrafficEnabled) {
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
    }

    /**
     * Defaults: id 0, an empty flowId, BASIC, LARGE and SINGLE batch sizes,
     * forceBatchSizeEventsLimit 500, minErrorsInCache 1, countRequest 10 and traffic enabled.
     */
    public NetworkConfigurationEntity(int i) {
        this(0L, "https://metrics.example/metric-api/api/message/protobuf/mobile/v1", "", BatchSize.BASIC, BatchSize.LARGE, BatchSize.SINGLE, 500, 1, 10, true);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkConfigurationEntity)) {
            return false;
        }
        NetworkConfigurationEntity other = (NetworkConfigurationEntity) obj;
        // id is checked first as a cheap primitive comparison before the string fields.
        if (this.id != other.id) {
            return false;
        }
        // Strings use Objects.equals, so two null endPoint or flowId values count as equal;
        // BatchSize fields are compared by reference with ==.
        return Objects.equals(this.endPoint, other.endPoint) && Objects.equals(this.flowId, other.flowId) && this.batchSize == other.batchSize && this.forcedBatchSize == other.forcedBatchSize && this.errorBatchSize == other.errorBatchSize && this.forceBatchSizeEventsLimit == other.forceBatchSizeEventsLimit && this.minErrorsInCache == other.minErrorsInCache && this.countRequest == other.countRequest && this.networkTrafficEnabled == other.networkTrafficEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        long id = this.id;
        String endPoint = this.endPoint;
        // The long id is folded to an int by XOR-ing its high and low halves: id 4294967296 (2^32)
        // gives 2^32 ^ 1 = 4294967297, which casts to 1; a null endPoint contributes 0.
        int hash = (((int) (id ^ (id >>> 32))) * 31 + (endPoint == null ? 0 : endPoint.hashCode())) * 31;
        // Each step adds the next field's contribution to the running value and multiplies by 31,
        // in field order; the helper calls take the same 31 as their multiplier.
        hash = (this.batchSize.hashCode() + StringHashCombiner.combine(this.flowId, hash, 31)) * 31;
        hash = (this.forcedBatchSize.hashCode() + hash) * 31;
        hash = (this.errorBatchSize.hashCode() + hash) * 31;
        hash = HashCombineKt.combineHash(this.forceBatchSizeEventsLimit, hash, 31);
        hash = HashCombineKt.combineHash(this.minErrorsInCache, hash, 31);
        hash = HashCombineKt.combineHash(this.countRequest, hash, 31);
        // The boolean adds 1 or 0 last, without a further multiply.
        return hash + (this.networkTrafficEnabled ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        long id = this.id;
        String endPoint = this.endPoint;
        String flowId = this.flowId;
        BatchSize batchSize = this.batchSize;
        BatchSize forcedBatchSize = this.forcedBatchSize;
        BatchSize errorBatchSize = this.errorBatchSize;
        int forceBatchSizeEventsLimit = this.forceBatchSizeEventsLimit;
        int minErrorsInCache = this.minErrorsInCache;
        int countRequest = this.countRequest;
        boolean networkTrafficEnabled = this.networkTrafficEnabled;
        return "NetworkConfigurationEntity(id=" + id + ", endPoint=" + endPoint + ", flowId=" + flowId + ", batchSize=" + batchSize
                + ", forcedBatchSize=" + forcedBatchSize + ", errorBatchSize=" + errorBatchSize + ", forceBatchSizeEventsLimit=" + forceBatchSizeEventsLimit
                + ", minErrorsInCache=" + minErrorsInCache + ", countRequest=" + countRequest + ", networkTrafficEnabled=" + networkTrafficEnabled + ")";
    }
}
