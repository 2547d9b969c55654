/*
 * Holds a cookie's name, optional domain and optional path together with a fixed login URL, as a
 * value type: equals, hashCode and toString all use these four fields.
 */
package ru.telvolin.sso.utils;

import ru.telvolin.sso.account.StringBuilders;


import kotlin.jvm.internal.Intrinsics;


public final class SSOCookie {
    public final String domain;
    public final String name;
    public final String path;
    public final String url;

    public SSOCookie(String name, String domain, int defaults) {
        // Bit 4 of defaults drops the given domain to null, and path is always null here. For
        // example, defaults = 4 gives a cookie with only a name.
        this(name, (defaults & 4) != 0 ? null : domain, null);
    }

    public final String getDomain() {
        return this.domain;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, with a null domain or path counting as 0. It
        // covers exactly the fields that equals compares, which keeps the two consistent.
        int combine = (this.url.hashCode() + this.name.hashCode() * 31) * 31;
        String str = this.domain;
        int i = 0;
        int hashCode = (combine + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.path;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder m = StringBuilders.createBuilder("SSOCookie(name=");
        m.append(this.name);
        m.append(", url=");
        m.append(this.url);
        m.append(", domain=");
        m.append(this.domain);
        m.append(", path=");
        return m.append(this.path).append(')').toString();
    }

    public SSOCookie(String name, String domain, String path) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // Every instance carries the same url, so only name, domain and path tell cookies apart.
        this.url = "https://login.sso.example";
        this.domain = domain;
        this.path = path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SSOCookie)) {
            return false;
        }
        SSOCookie other = (SSOCookie) obj;
        // Domain and path are compared null-safely, so two null domains count as equal.
        if (!Intrinsics.areEqual(this.name, other.name) || !Intrinsics.areEqual(this.url, other.url) || !Intrinsics.areEqual(this.domain, other.domain) || !Intrinsics.areEqual(this.path, other.path)) {
            return false;
        }
        return true;
    }
}
