package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serialized payload together with the ids of the events it carries.
 */
public final class Request {
    public final byte[] bytes;
    public final List<Long> ids;

    public Request(byte[] bytes, ArrayList ids) {
        h8.n_2.f(bytes, "bytes");
        h8.n_2.f(ids, "ids");
        this.bytes = bytes;
        this.ids = ids;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Request)) {
            return false;
        }
        Request other = (Request) obj;
        if (!h8.n_2.a(bytes, other.bytes)) {
            return false;
        }
        if (!h8.n_2.a(ids, other.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the array contents, so two Requests with equal bytes and ids hash alike.
        int result = Arrays.hashCode(bytes) * 31;
        return ids.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every byte, so the string grows with the payload.
        return "Request(bytes=" + Arrays.toString(bytes) + ", ids=" + ids + ")";
    }
}
