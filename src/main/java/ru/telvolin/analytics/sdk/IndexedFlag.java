package ru.telvolin.analytics.sdk;

/**
 * Pairs a position with a boolean. Only the flag has a getter.
 */
public final class IndexedFlag {
    public final int index;
    public final boolean flag;

    public IndexedFlag(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }

    public final boolean getFlag() {
        return flag;
    }

    /** The collector answered 2xx with a body. */
    public final boolean isSuccess() {
        return flag;
    }

    /** The collector answered 413: the request was too large. */
    public final boolean isOversize() {
        return index == 413;
    }
}
