/*
 * Holds parsed CPU details as two lists: entries that apply to the whole system, and one entry
 * list per processor. equals and hashCode work on both lists, so two instances are equal when
 * their lists are equal.
 */
package app.device;

import java.util.List;

import collections.EmptyList;

import runtime.Intrinsics;

public final class CpuInfo {
    public final List commonInfo;
    public final List perProcessorInfo;
    /**
     * Shared instance whose two lists are both empty.
     */
    public static final CpuInfo EMPTY = new CpuInfo(EmptyList.INSTANCE, EmptyList.INSTANCE);

    /**
     * Both lists must be non-null; the references are stored as given, with no copy made here.
     */
    public CpuInfo(List commonInfo, List perProcessorInfo) {
        Intrinsics.checkNotNullParameter(commonInfo, "commonInfo");
        Intrinsics.checkNotNullParameter(perProcessorInfo, "perProcessorInfo");
        this.commonInfo = commonInfo;
        this.perProcessorInfo = perProcessorInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CpuInfo)) {
            return false;
        }
        CpuInfo cpuInfo = (CpuInfo) obj;
        if (!Intrinsics.areEqual(this.commonInfo, cpuInfo.commonInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.perProcessorInfo, cpuInfo.perProcessorInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // commonInfo's hash is multiplied by 31 and perProcessorInfo's hash is added, e.g. hashes
        // 2 and 5 give 2 * 31 + 5 = 67.
        return this.perProcessorInfo.hashCode() + (this.commonInfo.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("CpuInfo(commonInfo=");
        builder.append(this.commonInfo);
        builder.append(", perProcessorInfo=");
        builder.append(this.perProcessorInfo);
        builder.append(")");
        return builder.toString();
    }
}
