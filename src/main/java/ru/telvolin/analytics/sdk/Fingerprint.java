/*
 * Holds two non-null strings as an immutable value with field-by-field equality, a combined hash
 * and a readable text form.
 */
package ru.telvolin.analytics.sdk;

public final class Fingerprint {
    public final String fingerprintTest;
    public final String fingerprintTestHash;

    public Fingerprint(String str, String str2) {
        // Both values are rejected when null, which lets hashCode call hashCode on each field
        // without a null guard.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "fingerprintTest");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "fingerprintTestHash");
        this.fingerprintTest = str;
        this.fingerprintTestHash = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fingerprint)) {
            return false;
        }
        Fingerprint fingerprint = (Fingerprint) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprintTest, fingerprint.fingerprintTest)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprintTestHash, fingerprint.fingerprintTestHash);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * hash(fingerprintTest) + hash(fingerprintTestHash), so
        // swapping the two values usually changes the result.
        return (this.fingerprintTest.hashCode() * 31) + this.fingerprintTestHash.hashCode();
    }

    @Override
    public String toString() {
        return "Fingerprint(fingerprintTest=" + this.fingerprintTest + ", fingerprintTestHash=" + this.fingerprintTestHash + ')';
    }
}
