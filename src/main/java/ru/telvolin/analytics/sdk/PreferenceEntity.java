/*
 * Immutable value that holds a row id together with install and App Set identifiers, and is
 * compared and hashed on all three fields.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceEntity {
    public final String appSetId;
    public final String installId;
    /**
     * The row id is 0 when the entity is built by either of the default constructors.
     */
    public final long rowId;

    public PreferenceEntity() {
        // Delegates to the int constructor, which ignores its argument, giving id 0 and both
        // identifiers null.
        this(0);
    }

    public final String toString() {
        long j = this.rowId;
        String str = this.installId;
        String str2 = this.appSetId;
        StringBuilder sb = new StringBuilder();
        sb.append("PreferenceEntity(id=");
        sb.append(j);
        sb.append(", installId=");
        sb.append(str);
        sb.append(", appSetId=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

    public PreferenceEntity(long j, String str, String str2) {
        this.rowId = j;
        this.installId = str;
        this.appSetId = str2;
    }

    public PreferenceEntity(int i) {
        this(0L, (String) null, (String) null);
    }

    /**
     * Compares field by field; the identifier comparisons treat two nulls as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferenceEntity)) {
            return false;
        }
        PreferenceEntity preferenceEntity = (PreferenceEntity) obj;
        if (this.rowId != preferenceEntity.rowId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installId, preferenceEntity.installId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appSetId, preferenceEntity.appSetId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.rowId;
        String str = this.installId;
        // Folds the long id by XOR-ing its two halves and combines the fields with a factor of 31;
        // id 1 with both strings null gives (1*31+0)*31+0 = 961.
        int i = ((((int) (j ^ (j >>> 32))) * 31) + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.appSetId;
        return i + (str2 != null ? str2.hashCode() : 0);
    }
}
