/*
 * Holds a mobile operator's name and its mcc and mnc codes as strings, with value equality over
 * all three.
 */
package ru.telvolin.analytics.sdk;

public final class OperatorData {
    public final String mcc;
    public final String mnc;
    public final String name;

    /**
     * All three strings must be non-null. The codes are kept as the given text, so any formatting,
     * such as leading zeros, is preserved and takes part in equality.
     */
    public OperatorData(String name, String mcc, String mnc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mcc, "mcc");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mnc, "mnc");
        this.name = name;
        this.mcc = mcc;
        this.mnc = mnc;
    }

    public final int hashCode() {
        // Starts from name's hash times 31, folds in mcc with 31, then adds mnc's hash directly.
        return this.mnc.hashCode() + StringHashCombiner.combine(this.mcc, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        String name = this.name;
        String mcc = this.mcc;
        String mnc = this.mnc;
        StringBuilder sb = new StringBuilder("OperatorData(name=");
        sb.append(name);
        sb.append(", mcc=");
        sb.append(mcc);
        sb.append(", mnc=");
        return sb.append(mnc).append(")").toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatorData)) {
            return false;
        }
        OperatorData operatorData = (OperatorData) other;
        // Compares name, then mcc, then mnc, and stops at the first difference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, operatorData.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.mcc, operatorData.mcc) && kotlin.jvm.internal.Intrinsics.areEqual(this.mnc, operatorData.mnc);
    }
}
