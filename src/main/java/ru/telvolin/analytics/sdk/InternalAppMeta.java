/*
 * Holds per-event app and network metadata, such as fingerprint, interaction and connection type,
 * city, country, operator, IPv6 address and mobile codes, with value equality over all ten fields.
 * Instances are built either from ten arguments or as an empty default, and nothing here checks
 * value ranges.
 */
package ru.telvolin.analytics.sdk;

public final class InternalAppMeta {
    /**
     * All fields are public and writable, so changing any of them changes the results of equals
     * and hashCode.
     */
    public int attempt;
    public int mcc;
    public int mnc;
    public String fingerprintApp;
    public String interactionType;
    public String connectionType;
    public String appCity;
    public String countryIso;
    public String operatorName;
    public String deviceIpv6;

    /**
     * Gives an all-default instance with empty strings and zero attempt, mcc and mnc.
     */
    public InternalAppMeta() {
        this(0);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalAppMeta)) {
            return false;
        }
        InternalAppMeta internalAppMeta = (InternalAppMeta) other;
        // Compares the same ten fields that hashCode folds, so equal instances hash alike.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprintApp, internalAppMeta.fingerprintApp) && this.attempt == internalAppMeta.attempt && kotlin.jvm.internal.Intrinsics.areEqual(this.interactionType, internalAppMeta.interactionType) && kotlin.jvm.internal.Intrinsics.areEqual(this.connectionType, internalAppMeta.connectionType) && kotlin.jvm.internal.Intrinsics.areEqual(this.appCity, internalAppMeta.appCity) && kotlin.jvm.internal.Intrinsics.areEqual(this.countryIso, internalAppMeta.countryIso) && kotlin.jvm.internal.Intrinsics.areEqual(this.operatorName, internalAppMeta.operatorName) && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceIpv6, internalAppMeta.deviceIpv6) && this.mcc == internalAppMeta.mcc && this.mnc == internalAppMeta.mnc;
    }

    public final int hashCode() {
        // Starts from fingerprintApp's hash times 31, then folds attempt, the six strings and mcc
        // in full-constructor order, passing 31 to each step, and adds mnc unchanged at the end.
        // The string fields are dereferenced without null checks, which the constructor's non-null
        // checks allow.
        return this.mnc + HashCombineKt.combineHash(this.mcc, StringHashCombiner.combine(this.deviceIpv6, StringHashCombiner.combine(this.operatorName, StringHashCombiner.combine(this.countryIso, StringHashCombiner.combine(this.appCity, StringHashCombiner.combine(this.connectionType, StringHashCombiner.combine(this.interactionType, HashCombineKt.combineHash(this.attempt, this.fingerprintApp.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String fingerprintApp = this.fingerprintApp;
        int attempt = this.attempt;
        String interactionType = this.interactionType;
        String connectionType = this.connectionType;
        String appCity = this.appCity;
        String countryIso = this.countryIso;
        String operatorName = this.operatorName;
        String deviceIpv6 = this.deviceIpv6;
        int mcc = this.mcc;
        int mnc = this.mnc;
        // The text lists fields in full-constructor order, not in field declaration order.
        StringBuilder sb = new StringBuilder("InternalAppMeta(fingerprintApp=");
        sb.append(fingerprintApp);
        sb.append(", attempt=");
        sb.append(attempt);
        sb.append(", interactionType=");
        sb.append(interactionType).append(", connectionType=").append(connectionType).append(", appCity=");
        sb.append(appCity).append(", countryIso=").append(countryIso).append(", operatorName=");
        sb.append(operatorName).append(", deviceIpv6=").append(deviceIpv6).append(", mcc=");
        sb.append(mcc);
        sb.append(", mnc=");
        sb.append(mnc);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Every string must be non-null or the Kotlin check throws before any field is set. attempt,
     * mcc and mnc are plain ints and take any value.
     */
    public InternalAppMeta(String fingerprintApp, int attempt, String interactionType, String connectionType, String appCity, String countryIso, String operatorName, String deviceIpv6, int mcc, int mnc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fingerprintApp, "fingerprintApp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactionType, "interactionType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connectionType, "connectionType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCity, "appCity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countryIso, "countryIso");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operatorName, "operatorName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceIpv6, "deviceIpv6");
        this.fingerprintApp = fingerprintApp;
        this.attempt = attempt;
        this.interactionType = interactionType;
        this.connectionType = connectionType;
        this.appCity = appCity;
        this.countryIso = countryIso;
        this.operatorName = operatorName;
        this.deviceIpv6 = deviceIpv6;
        this.mcc = mcc;
        this.mnc = mnc;
    }

    /**
     * The int argument is ignored, so every call yields the same empty-string, zero-valued
     * instance.
     */
    public InternalAppMeta(int unused) {
        this("", 0, "", "", "", "", "", "", 0, 0);
    }
}
