/*
 * Holds a stored preference row, made of a numeric id and optional install and app set
 * identifiers, with value equality and a copy that keeps the id.
 */
package ru.telvolin.analytics.sdk;

public final class Preference {
    public final String appSetId;
    public final String installId;
    public final long id;

    /**
     * The no-argument constructor and the int constructor both give id 0 with null identifiers;
     * the int argument is ignored.
     */
    public Preference() {
        this(0L, null, null);
    }

    public Preference(int unused) {
        this(0L, null, null);
    }

    /**
     * Keeps the source's id and replaces both identifiers, so passing null clears one of them.
     */
    public static Preference copy(Preference preference, String installId, String appSetId) {
        long id = preference.id;
        return new Preference(id, installId, appSetId);
    }

    public final String getInstallId() {
        return this.installId;
    }

    public final String toString() {
        long id = this.id;
        String installId = this.installId;
        String appSetId = this.appSetId;
        StringBuilder sb = new StringBuilder("Preference(id=");
        sb.append(id);
        sb.append(", installId=");
        sb.append(installId);
        return sb.append(", appSetId=").append(appSetId).append(")").toString();
    }

    public Preference(long id, String installId, String appSetId) {
        this.id = id;
        this.installId = installId;
        this.appSetId = appSetId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Preference)) {
                return false;
            }
            Preference preference = (Preference) other;
            // Two rows are equal only when the ids match and both identifiers match, with null
            // equal to null.
            if (this.id != preference.id || !kotlin.jvm.internal.Intrinsics.areEqual(this.installId, preference.installId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.appSetId, preference.appSetId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        String installId = this.installId;
        String appSetId = this.appSetId;
        // The id hash is id XOR its upper 32 bits. For example, id 1 gives 1, times 31 is 31, plus
        // installId's hash (0 if null), times 31, plus appSetId's hash (0 if null).
        return (((((int) (id ^ (id >>> 32))) * 31) + (installId == null ? 0 : installId.hashCode())) * 31) + (appSetId == null ? 0 : appSetId.hashCode());
    }
}
