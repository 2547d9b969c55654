/*
 * Branches on an int type field like SettingsParser does: it supplies an executor, sorted or list
 * collections, fixed default settings, a task continuation that logs failed settings fetches, and
 * a second type-to-descriptor table. It also parses date strings. findTokenEnd splits the input
 * into tokens, and parseHttpDate matches each token against patterns whose groups fill the hour,
 * minute, second, day, month and year. It then checks their ranges and builds the instant with a
 * strict calendar.
 */
package app.model.value;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.x1_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ValueFactory implements p4.k_2, Continuation, r5.c_2, com.google.protobuf.m0_2, c7.n_2 {
    public static ValueFactory DEFAULT;
    public int type;

    public ValueFactory() {
        // Type 25 is set here; the two-argument constructor cannot produce it.
        this.type = 25;
    }

    public ValueFactory(int i) {
        this.type = i;
    }

    @Override
    public Object zza() {
        // There is no branch on type: every call builds a new single-thread executor from the
        // x1_2.a thread factory and passes it to s0_2.e0.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(x1_2.a);
        com.google.android.play.core.assetpacks.s0_2.e0(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    @Override
    public Object n() {
        // Type 22 gives a sorted set, 23 a list, and anything else a sorted map, each new and
        // empty.
        switch (type) {
            case 22:
                return new TreeSet();
            case 23:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    @Override
    public r5.a_2 c(ValueFactory factory, JSONObject jSONObject) {
        return defaultSettings(factory);
    }

    @Override
    public Object then(Task task) {
        // A failed task is logged with its exception; the continuation yields null either way, so
        // no value reaches the next step.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
        }
        return null;
    }

    public static r5.a_2 defaultSettings(ValueFactory factory) {
        k0.x_2 sessionData = new k0.x_2(8);
        d2.l_2 headerProcessor = new d2.l_2(true, false, false);
        // getClass makes a null factory throw NullPointerException before any result is built.
        factory.getClass();
        // Expiry is one hour ahead, 3,600,000 ms, the same as the 3600-second cache_duration
        // fallback in SettingsParser.c.
        return new r5.a_2(System.currentTimeMillis() + 3600000, sessionData, headerProcessor, 10.0d, 1.2d, 60);
    }

    /**
     * Types 0 to 12 pick one descriptor each; any other value, such as 14, 25 or 26, yields
     * TokenValue.DESCRIPTOR.
     */
    public ValueDescriptor getValueType() {
        switch (type) {
            case 0:
                return LiteralString.DESCRIPTOR;
            case 1:
                return IntValue.DESCRIPTOR;
            case 2:
                return RegexString.DESCRIPTOR;
            case 3:
                return TagString.DESCRIPTOR;
            case 4:
                return StringValue.DESCRIPTOR;
            case 5:
                return KeyValue.DESCRIPTOR;
            case 6:
                return BooleanValue.DESCRIPTOR;
            case 7:
                return SuffixString.DESCRIPTOR;
            case 8:
                return NotContainsString.DESCRIPTOR;
            case 9:
                return LowerString.DESCRIPTOR;
            case 10:
                return DateValue.DESCRIPTOR;
            case 11:
                return NullValue.DESCRIPTOR;
            case 12:
                return ArrayValue.DESCRIPTOR;
            default:
                return TokenValue.DESCRIPTOR;
        }
    }

    public ValueFactory(int i, int unused) {
        // Values 1 to 14 and 26 to 29 are kept, and anything else becomes 0, so 15 and 25 give 0.
        this((i < 1 || i > 14) ? ((i < 26 || i > 29) ? 0 : i) : i);
    }

    // Returns the first index before limit holding a token character, or a delimiter when invert is set
    public static int findTokenEnd(boolean invert, String input, int pos, int limit) {
        while (pos < limit) {
            int next = pos + 1;
            char charAt = input.charAt(pos);
            // A delimiter is a printable ASCII character or tab that is not a letter, digit or
            // colon; control characters and anything from 127 up count as token characters. On
            // "ab, 12", starting at 0 with invert false returns 0, and starting at 1 with invert
            // true returns 2, the comma.
            if ((((charAt >= ' ' || charAt == '\t') && charAt < 127 && ((charAt > '9' || '0' > charAt) && ((charAt > 'z' || 'a' > charAt) && ((charAt > 'Z' || 'A' > charAt) && charAt != ':'))))) == invert) {
                return pos;
            }
            pos = next;
        }
        return limit;
    }

    public static long parseHttpDate(int end, String input) {
        // Leading delimiters are skipped; input with no token leaves pos at end, and the range
        // checks below then throw.
        int pos = findTokenEnd(false, input, 0, end);
        Matcher matcher = d9.l_2.m.matcher(input);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        while (pos < end) {
            // Each token runs from pos to the next delimiter; the search starts at pos + 1 because
            // pos already holds a token character.
            int tokenEnd = findTokenEnd(true, input, pos + 1, end);
            matcher.region(pos, tokenEnd);
            // Patterns are tried in the order time, day, month, year. A token fills at most one
            // field, and a field that is already set is never overwritten.
            if (hour == -1 && matcher.usePattern(d9.l_2.m).matches()) {
                String group = matcher.group(1);
                hour = Integer.parseInt(group);
                String group2 = matcher.group(2);
                minute = Integer.parseInt(group2);
                String group3 = matcher.group(3);
                second = Integer.parseInt(group3);
            } else if (dayOfMonth == -1 && matcher.usePattern(d9.l_2.l).matches()) {
                String group4 = matcher.group(1);
                dayOfMonth = Integer.parseInt(group4);
            } else {
                Pattern pattern = d9.l_2.k;
                if (month == -1 && matcher.usePattern(pattern).matches()) {
                    String group5 = matcher.group(1);
                    String lowerCase = group5.toLowerCase(Locale.US);
                    String pattern2 = pattern.pattern();
                    // Position of the month name inside the month pattern, divided by 4
                    month = o8.b0_2.w(pattern2, lowerCase, 0, false, 6) / 4;
                } else if (year == -1 && matcher.usePattern(d9.l_2.j).matches()) {
                    String group6 = matcher.group(1);
                    year = Integer.parseInt(group6);
                }
            }
            pos = findTokenEnd(false, input, tokenEnd + 1, end);
        }
        // Two-digit years are widened: 95 becomes 1995 and 12 becomes 2012.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }
        // The year must be at least 1601, a month must have been found, and the other fields must
        // be set and in range: day 1 to 31, hour 0 to 23, minute and second 0 to 59. Anything else
        // ends in IllegalArgumentException.
        if (year >= 1601) {
            if (month != -1) {
                if (1 <= dayOfMonth && dayOfMonth < 32) {
                    if (hour >= 0 && hour < 24) {
                        if (minute >= 0 && minute < 60) {
                            if (second >= 0 && second < 60) {
                                Calendar gregorianCalendar = new GregorianCalendar(e9.b_2.f);
                                // Non-lenient mode makes getTimeInMillis reject a day the month
                                // lacks, such as 31 in a 30-day month, with
                                // IllegalArgumentException instead of rolling over.
                                gregorianCalendar.setLenient(false);
                                // The fields set are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
                                // MINUTE, SECOND and MILLISECOND; Calendar's MONTH is zero-based,
                                // hence month - 1.
                                gregorianCalendar.set(1, year);
                                gregorianCalendar.set(2, month - 1);
                                gregorianCalendar.set(5, dayOfMonth);
                                gregorianCalendar.set(11, hour);
                                gregorianCalendar.set(12, minute);
                                gregorianCalendar.set(13, second);
                                gregorianCalendar.set(14, 0);
                                return gregorianCalendar.getTimeInMillis();
                            }
                        }
                    }
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }
}
