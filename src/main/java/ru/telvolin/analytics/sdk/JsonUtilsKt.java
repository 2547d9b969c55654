/*
 * runIfNotEmpty calls a suspending block with a list only when the list has elements. toJsonString
 * turns lists, maps and scalars into JSON text by recursion, escaping strings through escapeJson,
 * so nested lists and maps of any depth are rendered.
 */
package ru.telvolin.analytics.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class JsonUtilsKt {
    public static final Object runIfNotEmpty(ArrayList list, kotlin.jvm.functions.Function2<? super ArrayList, ? super kotlin.coroutines.Continuation<? super Unit>, ? extends Object> block, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Unit unit;
        if (list.isEmpty()) {
            unit = Unit.INSTANCE;
        } else {
            Object result = block.invoke(list, continuation);
            // A suspended block returns COROUTINE_SUSPENDED, which is passed up so the caller
            // suspends too; any other result is replaced with Unit.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public static final String toJsonString(Object obj) {
        String json;
        try {
            if (obj instanceof List) {
                Iterable items = (Iterable) obj;
                // Each element is rendered recursively and joined with ", " inside brackets; limit
                // -1 means no truncation, so a list of 1 and "a" becomes [1, "a"].
                ArrayList converted = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object item : items) {
                    String jsonString = toJsonString(item);
                    converted.add(jsonString);
                }
                json = kotlin.collections.CollectionsKt.joinToString(converted, ", ", "[", "]", -1, "...", null);
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                ArrayList entries = new ArrayList(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    String jsonString2 = toJsonString(entry.getValue());
                    // Keys go through String.valueOf and are always quoted, so a map from 7 to
                    // true renders as {"7":true}.
                    entries.add("\"" + escapeJson(String.valueOf(key)) + "\":" + jsonString2);
                }
                json = kotlin.collections.CollectionsKt.joinToString(entries, ", ", "{", "}", -1, "...", null);
            } else {
                // Numbers and Booleans print raw via toString. Everything else, including null, is
                // quoted, so null becomes the quoted text null.
                json = obj instanceof String ? "\"" + escapeJson((String) obj) + "\""
                        : (obj instanceof Number ? true : obj instanceof Boolean) ? obj.toString() : "\"" + escapeJson(String.valueOf(obj)) + "\"";
            }
            return json;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            kotlin.ResultKt.createFailure(th);
            return obj + " not convert to String";
        }
    }

    private static String escapeJson(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        // Other control characters below 0x20 become a backslash, the letter u and
                        // four hex digits, e.g. char 1 gives u0001 after the backslash.
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }
}
