/*
 * Immutable value pairing a locality with a country code, both required to be non-null. equals,
 * hashCode and toString all use the two fields, so two wrappers with the same strings are
 * interchangeable as map keys. The no-argument and int constructors both end at the two-string
 * constructor with empty strings.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class AddressWrapper {
    public final String countryCode;
    public final String locality;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressWrapper)) {
            return false;
        }
        AddressWrapper addressWrapper = (AddressWrapper) other;
        return Intrinsics.areEqual(this.locality, addressWrapper.locality) && Intrinsics.areEqual(this.countryCode, addressWrapper.countryCode);
    }

    @Override
    public final int hashCode() {
        // Locality hash times 31 plus country-code hash; two empty strings give 0 * 31 + 0 = 0.
        int result = this.locality.hashCode() * 31;
        return result + this.countryCode.hashCode();
    }

    @Override
    public final String toString() {
        return "AddressWrapper(locality=" + this.locality + ", countryCode=" + this.countryCode + ")";
    }

    public AddressWrapper(String locality, String countryCode) {
        Intrinsics.checkNotNullParameter(locality, "locality");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.locality = locality;
        this.countryCode = countryCode;
    }

    public AddressWrapper() {
        this(0);
    }

    public AddressWrapper(int i) {
        this("", "");
    }
}
