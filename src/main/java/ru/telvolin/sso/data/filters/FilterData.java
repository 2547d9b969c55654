/*
 * Holds an optional signature string for the filters. Equality and hash depend only on sign, and a
 * null sign hashes to 0.
 */
package ru.telvolin.sso.data.filters;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.StringBuilders;

public final class FilterData {
    public final String sign;

    public FilterData() {
        this(0);
    }

    /**
     * The int argument is ignored, so both this constructor and the no-argument one leave sign
     * null.
     */
    public FilterData(int i) {
        this(null);
    }

    public FilterData(String str) {
        this.sign = str;
    }

    public final String getSign() {
        return this.sign;
    }

    @Override
    public final String toString() {
        // When sign is unset, this gives "FilterData(sign=null)".
        StringBuilder sb = StringBuilders.createBuilder("FilterData(sign=");
        sb.append(this.sign);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.sign;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterData)) {
            return false;
        }
        FilterData other = (FilterData) obj;
        if (Intrinsics.areEqual(this.sign, other.sign)) {
            return true;
        }
        return false;
    }
}
