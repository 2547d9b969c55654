/*
 * Produces random identifiers for the SDK: a 30-character alphanumeric string, a numeric id with
 * the current Unix seconds appended, and a UUID string. All three draw from Kotlin's
 * Random.Default or from java.util.UUID, so no state is shared between calls.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class RandomKt {
    /**
     * Builds a 62-symbol alphabet of digits followed by upper-case and lower-case letters, then
     * picks 30 symbols uniformly with replacement.
     */
    public static final String randomAlphanumeric() {
        CharRange upperCase = new CharRange('A', 'Z');
        CharRange lowerCase = new CharRange('a', 'z');
        ArrayList letters;
        // A CharRange is iterable but not a Collection, so the else branch builds the letter list,
        // upper case before lower case.
        if ((Object) upperCase instanceof Collection) {
            letters = (ArrayList) kotlin.collections.CollectionsKt.plus(lowerCase, (Collection) (Object) upperCase);
        } else {
            letters = new ArrayList<>();
            kotlin.collections.CollectionsKt.addAll(letters, upperCase);
            kotlin.collections.CollectionsKt.addAll(letters, lowerCase);
        }
        // Puts '0' to '9' in front of the 52 letters, for 62 symbols in all.
        ArrayList alphabet = (ArrayList) kotlin.collections.CollectionsKt.plus(new CharRange('0', '9'), letters);
        IntProgression indices = new IntRange(1, 30);
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(indices, 10));
        kotlin.collections.IntIterator it = indices.iterator();
        while (it.hasNext()) {
            // The index value is discarded, and the range only fixes the count at 30.
            it.nextInt();
            arrayList.add(Character.valueOf(((Character) kotlin.collections.CollectionsKt.random(alphabet, Random.Default)).charValue()));
        }
        // The separator is empty and the limit is -1, so the result is exactly the 30 picked
        // characters with no truncation marker.
        return kotlin.collections.CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
    }

    public static final String randomIdWithTimestamp() {
        // pow is 10^8 = 100000000, which is below the literal, so end stays 922337202 and the
        // range holds nine-digit numbers only.
        double pow = Math.pow(10.0d, 8);
        int end = 922337202 <= pow ? (int) pow + 1 : 922337202;
        IntRange range = new IntRange((int) pow, end);
        Random.Default random = Random.Default;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(random, "random");
        try {
            // A nine-digit random number is followed directly by the current seconds since the
            // epoch, with no separator, so the length grows with the timestamp's digit count.
            return "" + kotlin.ranges.RangesKt.random(range, random) + (System.currentTimeMillis() / 1000);
        } catch (IllegalArgumentException e) {
            // random throws IllegalArgumentException only for an empty range, and it is rethrown
            // as NoSuchElementException with the same message.
            throw new NoSuchElementException(e.getMessage());
        }
    }

    /**
     * Returns the standard 36-character hyphenated form of a random version-4 UUID.
     */
    public static final String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return uuid;
    }
}
