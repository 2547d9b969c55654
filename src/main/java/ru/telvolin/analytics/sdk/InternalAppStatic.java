/*
 * Holds device and app identity data: advertising and vendor identifiers, device manufacturer and
 * model, OS name and version, app ids, version, build and client version. Three identifiers are
 * fixed at construction and the other thirteen fields stay writable. Equality, hashing and text
 * output cover all sixteen fields in constructor order. A second constructor fills the fields from
 * a bit mask, and the no-argument constructor uses it to get an instance made of empty strings.
 */
package ru.telvolin.analytics.sdk;

public final class InternalAppStatic {
    /**
     * ifa, idfv and waid are final, so only the other thirteen fields can change after
     * construction, and such a change alters the results of equals and hashCode.
     */
    public final String ifa;
    public final String idfv;
    public final String waid;
    public String applicationId;
    public String deviceManufacturer;
    public String deviceModel;
    public String osVersion;
    public String osName;
    public String gaid;
    public String appVersionName;
    public String clientVersion;
    public String appBuildNumber;
    public String fingerprintTests;
    public String appInstallationId;
    public String appPackageName;
    public String oaid;

    /**
     * 65535 is 0xFFFF, which sets all sixteen mask bits, so every field becomes an empty string,
     * fingerprintTests included, and the null argument is never used.
     */
    public InternalAppStatic() {
        this(null, 65535);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalAppStatic)) {
            return false;
        }
        InternalAppStatic internalAppStatic = (InternalAppStatic) other;
        // Compares all sixteen fields in constructor order, starting with ifa, and any single
        // difference makes the instances unequal; Intrinsics.areEqual also copes with a writable
        // field that was later set to null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ifa, internalAppStatic.ifa) && kotlin.jvm.internal.Intrinsics.areEqual(this.gaid, internalAppStatic.gaid) && kotlin.jvm.internal.Intrinsics.areEqual(this.oaid, internalAppStatic.oaid) && kotlin.jvm.internal.Intrinsics.areEqual(this.waid, internalAppStatic.waid) && kotlin.jvm.internal.Intrinsics.areEqual(this.idfv, internalAppStatic.idfv) && kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprintTests, internalAppStatic.fingerprintTests) && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceManufacturer, internalAppStatic.deviceManufacturer) && kotlin.jvm.internal.Intrinsics.areEqual(this.deviceModel, internalAppStatic.deviceModel) && kotlin.jvm.internal.Intrinsics.areEqual(this.osName, internalAppStatic.osName) && kotlin.jvm.internal.Intrinsics.areEqual(this.osVersion, internalAppStatic.osVersion) && kotlin.jvm.internal.Intrinsics.areEqual(this.applicationId, internalAppStatic.applicationId) && kotlin.jvm.internal.Intrinsics.areEqual(this.appPackageName, internalAppStatic.appPackageName) && kotlin.jvm.internal.Intrinsics.areEqual(this.appVersionName, internalAppStatic.appVersionName) && kotlin.jvm.internal.Intrinsics.areEqual(this.appInstallationId, internalAppStatic.appInstallationId) && kotlin.jvm.internal.Intrinsics.areEqual(this.appBuildNumber, internalAppStatic.appBuildNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.clientVersion, internalAppStatic.clientVersion);
    }

    public final int hashCode() {
        // Starts from ifa's hash times 31 and folds gaid through appBuildNumber in constructor
        // order, passing 31 to each step, then adds clientVersion's hash directly. ifa and
        // clientVersion are dereferenced without null checks, which the constructor's non-null
        // checks allow.
        return this.clientVersion.hashCode() + StringHashCombiner.combine(this.appBuildNumber, StringHashCombiner.combine(this.appInstallationId, StringHashCombiner.combine(this.appVersionName, StringHashCombiner.combine(this.appPackageName, StringHashCombiner.combine(this.applicationId, StringHashCombiner.combine(this.osVersion, StringHashCombiner.combine(this.osName, StringHashCombiner.combine(this.deviceModel, StringHashCombiner.combine(this.deviceManufacturer, StringHashCombiner.combine(this.fingerprintTests, StringHashCombiner.combine(this.idfv, StringHashCombiner.combine(this.waid, StringHashCombiner.combine(this.oaid, StringHashCombiner.combine(this.gaid, this.ifa.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String ifa = this.ifa;
        String gaid = this.gaid;
        String oaid = this.oaid;
        String waid = this.waid;
        String idfv = this.idfv;
        String fingerprintTests = this.fingerprintTests;
        String deviceManufacturer = this.deviceManufacturer;
        String deviceModel = this.deviceModel;
        String osName = this.osName;
        String osVersion = this.osVersion;
        String applicationId = this.applicationId;
        String appPackageName = this.appPackageName;
        String appVersionName = this.appVersionName;
        String appInstallationId = this.appInstallationId;
        String appBuildNumber = this.appBuildNumber;
        String clientVersion = this.clientVersion;
        // Prints the fields in constructor order rather than in field declaration order, with
        // every identifier in full.
        StringBuilder sb = new StringBuilder("InternalAppStatic(ifa=");
        sb.append(ifa);
        sb.append(", gaid=");
        sb.append(gaid);
        sb.append(", oaid=");
        sb.append(oaid).append(", waid=").append(waid).append(", idfv=");
        sb.append(idfv).append(", fingerprintTests=").append(fingerprintTests).append(", deviceManufacturer=");
        sb.append(deviceManufacturer).append(", deviceModel=").append(deviceModel).append(", osName=");
        sb.append(osName).append(", osVersion=").append(osVersion).append(", applicationId=");
        sb.append(applicationId).append(", appPackageName=").append(appPackageName).append(", appVersionName=");
        sb.append(appVersionName).append(", appInstallationId=").append(appInstallationId).append(", appBuildNumber=");
        sb.append(appBuildNumber);
        sb.append(", clientVersion=");
        sb.append(clientVersion);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Each of the sixteen strings must be non-null, or the Kotlin null check throws before any
     * field is assigned.
     */
    public InternalAppStatic(String ifa, String gaid, String oaid, String waid, String idfv, String fingerprintTests, String deviceManufacturer, String deviceModel, String osName, String osVersion, String applicationId, String appPackageName, String appVersionName, String appInstallationId, String appBuildNumber, String clientVersion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ifa, "ifa");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gaid, "gaid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oaid, "oaid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(waid, "waid");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idfv, "idfv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fingerprintTests, "fingerprintTests");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceManufacturer, "deviceManufacturer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(osName, "osName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appVersionName, "appVersionName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appInstallationId, "appInstallationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appBuildNumber, "appBuildNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientVersion, "clientVersion");
        this.ifa = ifa;
        this.gaid = gaid;
        this.oaid = oaid;
        this.waid = waid;
        this.idfv = idfv;
        this.fingerprintTests = fingerprintTests;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.osName = osName;
        this.osVersion = osVersion;
        this.applicationId = applicationId;
        this.appPackageName = appPackageName;
        this.appVersionName = appVersionName;
        this.appInstallationId = appInstallationId;
        this.appBuildNumber = appBuildNumber;
        this.clientVersion = clientVersion;
    }

    // Each set bit in mask makes the matching field an empty string
    public InternalAppStatic(String fingerprintTests, int mask) {
        // Bits follow the parameter order: 0x1 is ifa, 0x20 is fingerprintTests and 0x8000 is
        // clientVersion. A cleared bit passes null, except bit 0x20, which passes the
        // fingerprintTests argument. Because the main constructor rejects null, a mask must set
        // every bit other than 0x20, and when 0x20 is cleared the argument must be non-null. For
        // example, 0xFFDF keeps the given fingerprintTests and empties the other fifteen fields.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null,
                (mask & 0x10) != 0 ? "" : null, (mask & 0x20) != 0 ? "" : fingerprintTests, (mask & 0x40) != 0 ? "" : null,
                (mask & 0x80) != 0 ? "" : null, (mask & 0x100) != 0 ? "" : null, (mask & 0x200) != 0 ? "" : null,
                (mask & 0x400) != 0 ? "" : null, (mask & 0x800) != 0 ? "" : null, (mask & 0x1000) != 0 ? "" : null,
                (mask & 0x2000) != 0 ? "" : null, (mask & 0x4000) != 0 ? "" : null, (mask & 0x8000) != 0 ? "" : null);
    }
}
