package ru.telvolin.sso.data.model;

import a9.HashHelper;

import g5.TextUtils;

import h8.Intrinsics;

import ru.telvolin.sso.account.StringBuilders;

/**
 * Immutable description of an app: all fields are final and set once in the constructor.
 */
public final class SSOApplicationInfo {
    public final String packageName;
    public final String sdkVersion;
    public final String sha256;

    @Override
    public final int hashCode() {
        // Every field feeds the hash, matching the three fields compared in equals.
        int result = packageName.hashCode() * 31;
        int combined = HashHelper.combineHash(sdkVersion, result, 31);
        return sha256.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return TextUtils.appendAndBuild(StringBuilders.create("SSOApplicationInfo(packageName=").append(packageName)
                .append(", sdkVersion=").append(sdkVersion).append(", sha256="), sha256, ')');
    }

    public SSOApplicationInfo(String packageName, String sdkVersion, String sha256) {
        Intrinsics.f(packageName, "packageName");
        Intrinsics.f(sdkVersion, "sdkVersion");
        Intrinsics.f(sha256, "sha256");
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
        // instanceof is also false for null, so equals(null) returns false.
        if (!(o instanceof SSOApplicationInfo)) {
            return false;
        }
        SSOApplicationInfo other = (SSOApplicationInfo) o;
        // Fields are checked in order packageName, sdkVersion, sha256; the first mismatch returns
        // false.
        if (!Intrinsics.a(packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.a(sdkVersion, other.sdkVersion)) {
            return false;
        }
        if (!Intrinsics.a(sha256, other.sha256)) {
            return false;
        }
        return true;
    }
}
