/*
 * Immutable value holding install referrer data as strings. It covers the referrer, the click and
 * install-begin timestamps in client and server form, the install version, the instant flag and a
 * country code. Equality, hashing and toString cover all eight fields, so two instances match only
 * when every string matches.
 */
package ru.telvolin.analytics.sdk;

public final class InstallationInfo {

    public final String installReferrer;

    public final String refClickTsSec;

    public final String refClickTsServerSec;

    public final String installBeginTsSec;

    public final String installBeginTsServerSec;

    public final String installVersion;

    public final String googlePlayInstant;

    /**
     * The only constructor sets this field to "", so it takes part in equality and hashing but
     * never differs between instances built here.
     */
    public final String hmsGrsCountryCode;

    public int hashCode() {
        // Combines each string hash with multiplier 31 in declaration order. No field can be null
        // after construction, so hashCode never throws.
        return (((((((((((((this.installReferrer.hashCode() * 31) + this.refClickTsSec.hashCode()) * 31) + this.refClickTsServerSec.hashCode()) * 31) + this.installBeginTsSec.hashCode()) * 31) + this.installBeginTsServerSec.hashCode()) * 31) + this.installVersion.hashCode()) * 31) + this.googlePlayInstant.hashCode()) * 31) + this.hmsGrsCountryCode.hashCode();
    }

    /**
     * Each of the seven arguments is checked and throws on null, so callers such as
     * toInstallationInfo pass "" for absent values rather than null.
     */
    public InstallationInfo(String installReferrer, String refClickTsSec, String refClickTsServerSec, String installBeginTsSec, String installBeginTsServerSec, String installVersion, String googlePlayInstant) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installReferrer, "installReferrer");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refClickTsSec, "refClickTsSec");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refClickTsServerSec, "refClickTsServerSec");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installBeginTsSec, "installBeginTsSec");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installBeginTsServerSec, "installBeginTsServerSec");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installVersion, "installVersion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(googlePlayInstant, "googlePlayInstant");
        this.installReferrer = installReferrer;
        this.refClickTsSec = refClickTsSec;
        this.refClickTsServerSec = refClickTsServerSec;
        this.installBeginTsSec = installBeginTsSec;
        this.installBeginTsServerSec = installBeginTsServerSec;
        this.installVersion = installVersion;
        this.googlePlayInstant = googlePlayInstant;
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
        // The text starts with "Installation(" rather than the class name.
        StringBuilder sb2 = new StringBuilder("Installation(installReferrer=");
        sb2.append(str);
        sb2.append(", refClickTsSec=");
        sb2.append(str2);
        sb2.append(", refClickTsServerSec=");
        sb2.append(str3).append(", installBeginTsSec=").append(str4).append(", installBeginTsServerSec=");
        sb2.append(str5).append(", installVersion=").append(str6).append(", googlePlayInstant=");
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
        // areEqual compares the strings by content, so equal text in separate String objects still
        // counts as equal. All eight fields must match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.installReferrer, installationInfo.installReferrer) && kotlin.jvm.internal.Intrinsics.areEqual(this.refClickTsSec, installationInfo.refClickTsSec) && kotlin.jvm.internal.Intrinsics.areEqual(this.refClickTsServerSec, installationInfo.refClickTsServerSec) && kotlin.jvm.internal.Intrinsics.areEqual(this.installBeginTsSec, installationInfo.installBeginTsSec) && kotlin.jvm.internal.Intrinsics.areEqual(this.installBeginTsServerSec, installationInfo.installBeginTsServerSec) && kotlin.jvm.internal.Intrinsics.areEqual(this.installVersion, installationInfo.installVersion) && kotlin.jvm.internal.Intrinsics.areEqual(this.googlePlayInstant, installationInfo.googlePlayInstant) && kotlin.jvm.internal.Intrinsics.areEqual(this.hmsGrsCountryCode, installationInfo.hmsGrsCountryCode);
    }
}
