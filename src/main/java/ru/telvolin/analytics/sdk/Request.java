/*
 * Holds one serialized payload and the ids of the events it carries. equals compares both fields
 * through Intrinsics.areEqual, and hashCode mixes the byte contents with the id list.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Request {
    public final byte[] bytes;
    public final List<Long> ids;

    public Request(byte[] bytes, ArrayList ids) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bytes, "bytes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(bytes, other.bytes)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ids, other.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is the content hash of bytes times 31, plus the list hash. For empty bytes
        // (hash 1) and an empty list (hash 1) the result is 32.
        int result = Arrays.hashCode(bytes) * 31;
        return ids.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints every byte, so the string grows with the payload size.
        return "Request(bytes=" + Arrays.toString(bytes) + ", ids=" + ids + ")";
    }
}
