/*
 * Converts crash records saved as text into CachedCrash objects, and those into InternalEvent
 * objects. parseRawCrash splits the header from the stacktrace, reads the timestamp, session id
 * and count keys, and logs each stage under the CRASHES tag. A failure is logged and yields null
 * rather than an exception. toEvents maps a list of parsed crashes to error_tracking events and
 * fills in defaults where the header had no value.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.telvolin.analytics.sdk.events.contract.ETypeInternal;
import ru.telvolin.analytics.sdk.logger.Logger;

public final class CrashRecordParser {
    // A raw record holds an "@key=value;key=value#" header; the rest of the text is the stacktrace
    public static final CachedCrash parseRawCrash(String str, String fileName) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Object obj;
        try {
            // The non-greedy match takes only the first '@...#' block; for
            // "@ma_cr_ts=1;ma_cr_sid=s#trace" the header is "@ma_cr_ts=1;ma_cr_sid=s#".
            MatchResult match = new Regex("@(.*?)#").find(str, 0);
            String keyValues;
            if (match != null) {
                keyValues = match.getValue();
            } else {
                keyValues = null;
            }
            // Removing the header text, everywhere it occurs, leaves the stacktrace; the example
            // above leaves "trace".
            String stacktrace = keyValues == null ? null : StringsKt.replace(str, keyValues, "", false);
            Logger.Companion logger = Logger.Companion;
            logger.v("CRASHES", "Parse raw begin key-val:" + keyValues);
            logger.v("CRASHES", "Parse raw begin stacktrace:" + stacktrace);
            // A record with no header, or with nothing besides the header, is dropped as null.
            if (stacktrace == null || stacktrace.length() == 0) {
                return null;
            }
            // Each key=value match becomes a (group 1, group 2) pair; the example yields
            // (ma_cr_ts, 1) and (ma_cr_sid, s).
            Sequence pairs = SequencesKt.map(SequencesKt.map(new Regex("([^@;]+)=([^;#]+)").findAll(keyValues, 0), MatchGroupsMapper.INSTANCE), GroupPairMapper.INSTANCE);
            Map linkedHashMap = new LinkedHashMap();
            for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
                Pair pair = (Pair) iterator.next();
                // If a key repeats, its last value wins.
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            int size = linkedHashMap.size();
            if (size != 0) {
                if (size == 1) {
                    linkedHashMap = MapsKt.toSingletonMap(linkedHashMap);
                }
            } else {
                linkedHashMap = MapsKt.emptyMap();
            }
            Object countResult;
            try {
                Result.Companion countCompanion = Result.Companion;
                // The count is parsed in its own try block, so a non-numeric value such as "x"
                // makes only the count null, not the whole record.
                String countValue = (String) linkedHashMap.get("ma_cr_dev_sc");
                countResult = countValue == null ? null : Integer.valueOf(Integer.parseInt(countValue));
            } catch (Throwable th) {
                Result.Companion countCompanion = Result.Companion;
                countResult = ResultKt.createFailure(th);
            }
            Integer sessionCount = (Integer) (countResult instanceof Result.Failure ? null : countResult);
            obj = new CachedCrash((String) linkedHashMap.get("ma_cr_ts"), (String) linkedHashMap.get("ma_cr_sid"), sessionCount, fileName, stacktrace);
        } catch (Throwable th2) {
            obj = ResultKt.createFailure(th2);
        }
        Throwable failure = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        if (failure != null) {
            Logger.Companion.e("CRASHES", "Parse raw failed", failure);
        }
        boolean isFailure = obj instanceof Result.Failure;
        if (!isFailure) {
            Logger.Companion.v("CRASHES", "Parse raw complete:" + ((CachedCrash) obj));
        }
        if (isFailure) {
            return null;
        }
        return (CachedCrash) obj;
    }

    public static final ArrayList toEvents(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CachedCrash cachedCrash = (CachedCrash) it.next();
            Intrinsics.checkNotNullParameter(cachedCrash, "<this>");
            String timestamp = cachedCrash.timestamp;
            if (timestamp == null) {
                // When a crash has no stored timestamp, TimestampUtils.getIsoTimestamp() supplies
                // one at conversion.
                timestamp = TimestampUtils.getIsoTimestamp();
            }
            // The crash's file name is attached under the key ma_cr_fn, together with its
            // stacktrace.
            InternalMMEvent initWithCrash = new InternalMMEvent(timestamp, "error_tracking", new ETypeInternal.Error().getValue(), null, null, cachedCrash.stackTrace, MapsKt.hashMapOf(new Pair[]{new Pair("ma_cr_fn", cachedCrash.fileName)}), 24);
            String str = cachedCrash.cachedSid;
            // A missing session id becomes an empty string, and a missing count becomes 0 in the
            // session meta.
            if (str == null) {
                str = "";
            }
            Integer num = cachedCrash.deviceScore;
            arrayList.add(new InternalEvent(initWithCrash, new InternalMeta(new InternalMetaSession(str, num == null ? 0 : num.intValue(), 6), null, 111)));
        }
        return arrayList;
    }
}
