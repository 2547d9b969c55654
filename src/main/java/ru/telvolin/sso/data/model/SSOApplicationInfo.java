/*
 * Immutable value holding an app's package name, SDK version and SHA-256 string, with data-class
 * style equality: all three fields are compared in equals and folded into hashCode, so two
 * instances built from equal strings are interchangeable as map or set keys. The constructor
 * rejects null for every field, which is what lets hashCode and equals use the fields without null
 * checks.
 */
package ru.telvolin.sso.data.model;



import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.StringBuilders;

public final class SSOApplicationInfo {
    public final String packageName;
    public final String sdkVersion;
    public final String sha256;

    @Override
    public final int hashCode() {
        // Polynomial hash over the fields in declaration order, ((h(packageName) * 31 +
        // h(sdkVersion)) * 31) + h(sha256); int overflow simply wraps.
        int result = packageName.hashCode() * 31;
        int combined = (sdkVersion.hashCode() + result) * 31;
        return sha256.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return StringBuilders.createBuilder("SSOApplicationInfo(packageName=").append(packageName)
                .append(", sdkVersion=").append(sdkVersion).append(", sha256=").append(sha256).append(')').toString();
    }

    public SSOApplicationInfo(String packageName, String sdkVersion, String sha256) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        Intrinsics.checkNotNullParameter(sha256, "sha256");
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
        this.sha256 = sha256;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getSha256() {
        return sha256;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(o instanceof SSOApplicationInfo)) {
            return false;
        }
        SSOApplicationInfo other = (SSOApplicationInfo) o;
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(sdkVersion, other.sdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(sha256, other.sha256)) {
            return false;
        }
        return true;
    }
}
