package ru.telvolin.analytics.sdk;

/**
 * Install referrer data held as text. InstallReferrerFetcherImpl fills the timestamp fields with
 * decimal strings of seconds.
 */
public final class InstallationInfo {

    public final String installReferrer;

    public final String refClickTsSec;

    public final String refClickTsServerSec;

    public final String installBeginTsSec;

    public final String installBeginTsServerSec;

    public final String installVersion;

    public final String googlePlayInstant;

    public final String hmsGrsCountryCode;

    public int hashCode() {
        // Combines all eight fields with 31 in declaration order; a null field would make hashCode
        // throw.
        return (((((((((((((this.installReferrer.hashCode() * 31) + this.refClickTsSec.hashCode()) * 31) + this.refClickTsServerSec.hashCode()) * 31) + this.installBeginTsSec.hashCode()) * 31) + this.installBeginTsServerSec.hashCode()) * 31) + this.installVersion.hashCode()) * 31) + this.googlePlayInstant.hashCode()) * 31) + this.hmsGrsCountryCode.hashCode();
    }

    public InstallationInfo(String installReferrer, String refClickTsSec, String refClickTsServerSec, String installBeginTsSec, String installBeginTsServerSec, String installVersion, String googlePlayInstant) {
        h8.Intrinsics.f(installReferrer, "installReferrer");
        h8.Intrinsics.f(refClickTsSec, "refClickTsSec");
        h8.Intrinsics.f(refClickTsServerSec, "refClickTsServerSec");
        h8.Intrinsics.f(installBeginTsSec, "installBeginTsSec");
        h8.Intrinsics.f(installBeginTsServerSec, "installBeginTsServerSec");
        h8.Intrinsics.f(installVersion, "installVersion");
        h8.Intrinsics.f(googlePlayInstant, "googlePlayInstant");
        this.installReferrer = installReferrer;
        this.refClickTsSec = refClickTsSec;
        this.refClickTsServerSec = refClickTsServerSec;
        this.installBeginTsSec = installBeginTsSec;
        this.installBeginTsServerSec = installBeginTsServerSec;
        this.installVersion = installVersion;
        this.googlePlayInstant = googlePlayInstant;
        // Always empty from this constructor, yet it still takes part in equals, hashCode and
        // toString.
        this.hmsGrsCountryCode = "";
    }

    public String toString() {
        String str = this.installReferrer;
        String str2 = this.refClickTsSec;
        String str3 = this.refClickTsServerSec;
        String str4 = this.installBeginTsSec;
        String str5 = this.installBeginTsServerSec;
        String str6 = this.installVersion;
        String str7 = this.googlePlayInstant;
        String str8 = this.hmsGrsCountryCode;
        // Output is labeled Installation, not InstallationInfo.
        StringBuilder sb2 = new StringBuilder("Installation(installReferrer=");
        sb2.append(str);
        sb2.append(", refClickTsSec=");
        sb2.append(str2);
        sb2.append(", refClickTsServerSec=");
        a9.z_2.s(sb2, str3, ", installBeginTsSec=", str4, ", installBeginTsServerSec=");
        a9.z_2.s(sb2, str5, ", installVersion=", str6, ", googlePlayInstant=");
        sb2.append(str7);
        sb2.append(", hmsGrsCountryCode=");
        sb2.append(str8);
        sb2.append(")");
        return sb2.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallationInfo)) {
            return false;
        }
        InstallationInfo installationInfo = (InstallationInfo) obj;
        return h8.Intrinsics.a(this.installReferrer, installationInfo.installReferrer) && h8.Intrinsics.a(this.refClickTsSec, installationInfo.refClickTsSec) && h8.Intrinsics.a(this.refClickTsServerSec, installationInfo.refClickTsServerSec) && h8.Intrinsics.a(this.installBeginTsSec, installationInfo.installBeginTsSec) && h8.Intrinsics.a(this.installBeginTsServerSec, installationInfo.installBeginTsServerSec) && h8.Intrinsics.a(this.installVersion, installationInfo.installVersion) && h8.Intrinsics.a(this.googlePlayInstant, installationInfo.googlePlayInstant) && h8.Intrinsics.a(this.hmsGrsCountryCode, installationInfo.hmsGrsCountryCode);
    }
}
