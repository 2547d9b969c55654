/*
 * Holds tracker settings as an immutable value: log level, an optional logger delegate, a
 * crash-reporting switch and a stack-trace length. The no-argument constructor goes through the
 * mask constructor, which picks a default for each argument whose mask bit is set and then calls
 * the four-argument constructor. equals, hashCode and toString cover all four fields.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.events.contract.Parameters;
import ru.telvolin.analytics.sdk.logger.LogLevel;
import ru.telvolin.analytics.sdk.logger.LoggerDelegate;

public final class TrackerConfiguration {
    public final LogLevel logLevel;
    /**
     * May be null; equals and hashCode treat null as a valid value.
     */
    public final LoggerDelegate loggerDelegate;
    public final boolean crashReportingEnabled;
    public final int stacktraceLength;

    public TrackerConfiguration() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: LogLevel.OFF, no
        // delegate, crash reporting off, and Parameters.DEFAULT_STACKTRACE_LENGTH.
        this(null, null, false, 15, 0);
    }

    public TrackerConfiguration(LogLevel logLevel, LoggerDelegate loggerDelegate, boolean z, int i) {
        // Only the log level is required; passing null throws before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        this.logLevel = logLevel;
        this.loggerDelegate = loggerDelegate;
        this.crashReportingEnabled = z;
        this.stacktraceLength = i;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public TrackerConfiguration(LogLevel logLevel, LoggerDelegate loggerDelegate, boolean z, int defaultsMask, int marker) {
        // Bit 1 gives LogLevel.OFF, bit 2 a null delegate, bit 4 false and bit 8 the default
        // stack-trace length; for example, mask 3 keeps the passed crash flag.
        this((defaultsMask & 1) != 0 ? LogLevel.OFF.INSTANCE : logLevel, (defaultsMask & 2) != 0 ? null : loggerDelegate,
                (defaultsMask & 4) != 0 ? false : z, (defaultsMask & 8) != 0 ? Parameters.DEFAULT_STACKTRACE_LENGTH : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackerConfiguration)) {
            return false;
        }
        TrackerConfiguration trackerConfiguration = (TrackerConfiguration) obj;
        // Log levels are compared with equals and delegates by null-aware equality, so two
        // configurations with null delegates can be equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logLevel, trackerConfiguration.logLevel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.loggerDelegate, trackerConfiguration.loggerDelegate)) {
            return false;
        }
        boolean z = this.crashReportingEnabled;
        if (z != trackerConfiguration.crashReportingEnabled) {
            return false;
        }
        if (this.stacktraceLength != trackerConfiguration.stacktraceLength) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null delegate adds 0, and the flag adds 1 when true; each step multiplies the running
        // value by 31 before adding the next field.
        int hashCode = ((this.logLevel.hashCode() * 31) + (this.loggerDelegate == null ? 0 : this.loggerDelegate.hashCode())) * 31;
        boolean z = this.crashReportingEnabled;
        return ((hashCode + (z ? 1 : 0)) * 31) + this.stacktraceLength;
    }

    @Override
    public String toString() {
        return "TrackerConfiguration(logLevel=" + this.logLevel + ", loggerDelegate=" + this.loggerDelegate + ", crashReportingEnabled=" + this.crashReportingEnabled + ", stacktraceLength=" + this.stacktraceLength + ')';
    }
}
