/*
 * Formats the current time in the device's default time zone as an ISO 8601 style string with a
 * colon in the zone offset, choosing the pattern by API level.
 */
package ru.telvolin.analytics.sdk;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimestampUtils {
    public static String getIsoTimestamp() {
        // From API 24 the XXX pattern gives the offset with a colon directly, e.g. +03:00, and
        // renders a zero offset as Z.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = Locale.US;
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale);
            String formattedDate = dateFormatter.format(new Date());

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedDate, "{\n            isoDateFor\u2026.format(Date())\n        }");
            return formattedDate;
        } else {
            Locale locale = Locale.US;
            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", locale);
            String formattedDate = dateFormatter.format(new Date());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedDate, "time");

            // The "Z" pattern has no colon in the zone offset, so one is inserted before its last two digits
            int length = formattedDate.length();
            // Takes the last two characters, or the whole string if shorter; e.g. offset +0300
            // splits into +03 and 00 and becomes +03:00, and a zero offset becomes +00:00 rather
            // than the Z of the newer branch.
            int lastIndex = length - (2 > length ? length : 2);
            String lastTwoDigits = formattedDate.substring(lastIndex);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lastTwoDigits,
                    "this as java.lang.String).substring(startIndex)");

            return kotlin.text.StringsKt.dropLast(formattedDate, 2) + ":" + lastTwoDigits;
        }
    }
}
