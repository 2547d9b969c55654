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
}
