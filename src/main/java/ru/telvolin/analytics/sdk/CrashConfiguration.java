/*
 * Immutable set of five integer limits for stored crash data: batch size, file count,
 * non-removable expired files, keep period in days and stacktrace length. Equality and hashing
 * cover all five fields. The no-argument constructor passes mask 31, which sets all five low bits,
 * so it yields 20, 100, 10, 30 and Parameters.DEFAULT_STACKTRACE_LENGTH. getKeepFilesPeriod turns
 * the day count into milliseconds.
 */
package ru.telvolin.analytics.sdk;


import ru.telvolin.analytics.sdk.events.contract.Parameters;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;


public final class CrashConfiguration {
    public final int amountOfFiles;
    public final int filesBatchSize;
    public final int keepFilesPeriodDays;
    public final int nonRemovableExpiredFiles;
    public final int stacktraceLength;

    public CrashConfiguration() {
        this(0, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CrashConfiguration)) {
            return false;
        }
        CrashConfiguration crashConfiguration = (CrashConfiguration) other;
        return this.filesBatchSize == crashConfiguration.filesBatchSize && this.amountOfFiles == crashConfiguration.amountOfFiles && this.nonRemovableExpiredFiles == crashConfiguration.nonRemovableExpiredFiles && this.keepFilesPeriodDays == crashConfiguration.keepFilesPeriodDays && this.stacktraceLength == crashConfiguration.stacktraceLength;
    }

    @Override
    public final int hashCode() {
        // Hash chain in which combineHash(acc, h, 31) is (acc + h) * 31 and the last field is
        // added without multiplying; with every field 1 it gives (((1*31 + 1)*31 + 1)*31 + 1)*31 +
        // 1 = 954305.
        int result = this.filesBatchSize * 31;
        int result2 = HashCombineKt.combineHash(this.amountOfFiles, result, 31);
        int result3 = HashCombineKt.combineHash(this.nonRemovableExpiredFiles, result2, 31);
        int result4 = HashCombineKt.combineHash(this.keepFilesPeriodDays, result3, 31);
        return this.stacktraceLength + result4;
    }

    @Override
    public final String toString() {
        int filesBatchSize = this.filesBatchSize;
        int amountOfFiles = this.amountOfFiles;
        int nonRemovableExpiredFiles = this.nonRemovableExpiredFiles;
        int keepFilesPeriodDays = this.keepFilesPeriodDays;
        int stacktraceLength = this.stacktraceLength;
        StringBuilder append = new StringBuilder("CrashConfiguration(filesBatchSize=").append(filesBatchSize).append(", amountOfFiles=").append(amountOfFiles).append(", nonRemovableExpiredFiles=").append(nonRemovableExpiredFiles).append(", keepFilesPeriodDays=").append(keepFilesPeriodDays).append(", stacktraceLength=");
        return append.append(stacktraceLength).append(")").toString();
    }

    public CrashConfiguration(int filesBatchSize, int amountOfFiles, int nonRemovableExpiredFiles, int keepFilesPeriodDays, int stacktraceLength) {
        this.filesBatchSize = filesBatchSize;
        this.amountOfFiles = amountOfFiles;
        this.nonRemovableExpiredFiles = nonRemovableExpiredFiles;
        this.keepFilesPeriodDays = keepFilesPeriodDays;
        this.stacktraceLength = stacktraceLength;
    }

    public CrashConfiguration(int i, int i2) {
        // Each set mask bit picks a default: bit 1 batch size 20, bit 2 file count 100, bit 4
        // expired files 10, bit 8 keep days 30, bit 16 the default stacktrace length. A clear bit
        // in the first four gives 0, not a caller value; only stacktraceLength falls back to i, so
        // mask 15 with i = 500 yields 20, 100, 10, 30, 500.
        this((i2 & 1) != 0 ? 20 : 0, (i2 & 2) != 0 ? 100 : 0, (i2 & 4) != 0 ? 10 : 0, (i2 & 8) != 0 ? 30 : 0, (i2 & 16) != 0 ? Parameters.DEFAULT_STACKTRACE_LENGTH : i);
    }

    public final int getAmountOfFiles() {
        return this.amountOfFiles;
    }

    public final int getNonRemovableExpiredFiles() {
        return this.nonRemovableExpiredFiles;
    }

    // The keep period in milliseconds.
    public final long getKeepFilesPeriod() {
        // With the default 30 days this is 30 * 86,400,000 = 2,592,000,000 ms, which is why the
        // result is a long rather than an int.
        return java.util.concurrent.TimeUnit.DAYS.toMillis(this.keepFilesPeriodDays);
    }

    public final int getStacktraceLength() {
        return this.stacktraceLength;
    }
}
