package ru.telvolin.analytics.sdk;

/**
 * mcc and mnc are kept as strings, so a code such as "01" stays distinct from "1".
 */
public final class OperatorData {
    public final String mcc;
    public final String mnc;
    public final String name;

    public OperatorData(String name, String mcc, String mnc) {
        h8.n_2.f(name, "name");
        h8.n_2.f(mcc, "mcc");
        h8.n_2.f(mnc, "mnc");
        this.name = name;
        this.mcc = mcc;
        this.mnc = mnc;
    }

    public final int hashCode() {
        // The hash folds name, then mcc, then mnc, the same three fields equals compares.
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
        return a9.z_2.l(sb, mnc, ")");
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatorData)) {
            return false;
        }
        OperatorData operatorData = (OperatorData) other;
        return h8.n_2.a(this.name, operatorData.name) && h8.n_2.a(this.mcc, operatorData.mcc) && h8.n_2.a(this.mnc, operatorData.mnc);
    }
}
