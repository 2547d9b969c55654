package ru.telvolin.analytics.sdk;

/**
 * ifa, idfv and waid are final while the other thirteen fields can be reassigned, yet all sixteen
 * take part in equals and hashCode.
 */
public final class InternalAppStatic {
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

    public InternalAppStatic() {
        // 65535 sets all sixteen low bits, so every field, fingerprintTests included, starts as an
        // empty string.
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
        // Fields are compared in constructor parameter order; any field added must go here and
        // into hashCode.
        return h8.n_2.a(this.ifa, internalAppStatic.ifa) && h8.n_2.a(this.gaid, internalAppStatic.gaid) && h8.n_2.a(this.oaid, internalAppStatic.oaid) && h8.n_2.a(this.waid, internalAppStatic.waid) && h8.n_2.a(this.idfv, internalAppStatic.idfv) && h8.n_2.a(this.fingerprintTests, internalAppStatic.fingerprintTests) && h8.n_2.a(this.deviceManufacturer, internalAppStatic.deviceManufacturer) && h8.n_2.a(this.deviceModel, internalAppStatic.deviceModel) && h8.n_2.a(this.osName, internalAppStatic.osName) && h8.n_2.a(this.osVersion, internalAppStatic.osVersion) && h8.n_2.a(this.applicationId, internalAppStatic.applicationId) && h8.n_2.a(this.appPackageName, internalAppStatic.appPackageName) && h8.n_2.a(this.appVersionName, internalAppStatic.appVersionName) && h8.n_2.a(this.appInstallationId, internalAppStatic.appInstallationId) && h8.n_2.a(this.appBuildNumber, internalAppStatic.appBuildNumber) && h8.n_2.a(this.clientVersion, internalAppStatic.clientVersion);
    }

    public final int hashCode() {
        // The fold starts from ifa.hashCode() times 31 and ends by adding
        // clientVersion.hashCode(), both called directly.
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
        StringBuilder sb = new StringBuilder("InternalAppStatic(ifa=");
        sb.append(ifa);
        sb.append(", gaid=");
        sb.append(gaid);
        sb.append(", oaid=");
        a9.z_2.s(sb, oaid, ", waid=", waid, ", idfv=");
        a9.z_2.s(sb, idfv, ", fingerprintTests=", fingerprintTests, ", deviceManufacturer=");
        a9.z_2.s(sb, deviceManufacturer, ", deviceModel=", deviceModel, ", osName=");
        a9.z_2.s(sb, osName, ", osVersion=", osVersion, ", applicationId=");
        a9.z_2.s(sb, applicationId, ", appPackageName=", appPackageName, ", appVersionName=");
        a9.z_2.s(sb, appVersionName, ", appInstallationId=", appInstallationId, ", appBuildNumber=");
        sb.append(appBuildNumber);
        sb.append(", clientVersion=");
        sb.append(clientVersion);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Parameter order differs from field declaration order; positional callers, the mask
     * constructor included, follow this order.
     */
    public InternalAppStatic(String ifa, String gaid, String oaid, String waid, String idfv, String fingerprintTests, String deviceManufacturer, String deviceModel, String osName, String osVersion, String applicationId, String appPackageName, String appVersionName, String appInstallationId, String appBuildNumber, String clientVersion) {
        h8.n_2.f(ifa, "ifa");
        h8.n_2.f(gaid, "gaid");
        h8.n_2.f(oaid, "oaid");
        h8.n_2.f(waid, "waid");
        h8.n_2.f(idfv, "idfv");
        h8.n_2.f(fingerprintTests, "fingerprintTests");
        h8.n_2.f(deviceManufacturer, "deviceManufacturer");
        h8.n_2.f(deviceModel, "deviceModel");
        h8.n_2.f(osName, "osName");
        h8.n_2.f(osVersion, "osVersion");
        h8.n_2.f(applicationId, "applicationId");
        h8.n_2.f(appPackageName, "appPackageName");
        h8.n_2.f(appVersionName, "appVersionName");
        h8.n_2.f(appInstallationId, "appInstallationId");
        h8.n_2.f(appBuildNumber, "appBuildNumber");
        h8.n_2.f(clientVersion, "clientVersion");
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
        // Bit 0x1 is ifa, 0x2 gaid, and so on in parameter order up to 0x8000 for clientVersion.
        // Only fingerprintTests (0x20) can take a caller value when its bit is clear. Example:
        // mask 65503 (65535 minus 0x20) empties every field except fingerprintTests, which takes
        // the argument.
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, (mask & 4) != 0 ? "" : null, (mask & 8) != 0 ? "" : null,
                (mask & 0x10) != 0 ? "" : null, (mask & 0x20) != 0 ? "" : fingerprintTests, (mask & 0x40) != 0 ? "" : null,
                (mask & 0x80) != 0 ? "" : null, (mask & 0x100) != 0 ? "" : null, (mask & 0x200) != 0 ? "" : null,
                (mask & 0x400) != 0 ? "" : null, (mask & 0x800) != 0 ? "" : null, (mask & 0x1000) != 0 ? "" : null,
                (mask & 0x2000) != 0 ? "" : null, (mask & 0x4000) != 0 ? "" : null, (mask & 0x8000) != 0 ? "" : null);
    }
}
