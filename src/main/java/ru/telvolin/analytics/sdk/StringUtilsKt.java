/*
 * toIntOrZero returns the string's hash code, falling back to 0 if computing it throws. maskTail
 * hides all but the end of a string with '#' characters.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Result;
import kotlin.UInt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;



public final class StringUtilsKt {
    public static final int toIntOrZero(String str) {
        Object result;
        Intrinsics.checkNotNullParameter(str, "<this>");
        try {
            // This is String.hashCode, not a numeric parse: "a" gives 97 and "12" gives 1569.
            result = str.hashCode();
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = kotlin.ResultKt.createFailure(th);
        }
        Integer fallback = 0;
        if (result instanceof Result.Failure) {
            result = fallback;
        }
        return (Integer) result;
    }

    // Replaces all but the last 13 characters with '#', or the whole string when it is not longer than that.
    public static final String maskTail(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // For a 15-character string reduceTail is 2, giving two '#' followed by the last 13
        // characters. "abc" becomes "###", and an empty string stays empty.
        int reduceTail = str.length() - 13;
        if (reduceTail <= 0) {
            reduceTail = str.length();
        }
        String masked = "";
        try {
            masked = kotlin.text.StringsKt.replaceRange(str, 0, reduceTail, kotlin.text.StringsKt.repeat("#", reduceTail)).toString();
        } catch (Exception e) {
        }
        return masked;
    }
}
