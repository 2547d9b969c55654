/*
 * Backs several unrelated interfaces with one int kind, which picks what currentDescriptor, get
 * and construct return; the two-argument constructor clamps the kind first. onAnalyticsEvent and
 * processRegistrar ignore kind: the first only logs, and the second rewraps named components with
 * withFactory. The static parseCacheControl walks HTTP headers into an okhttp3 CacheControl, using
 * skipUntil to find where each directive name and each unquoted parameter ends. Apart from the
 * public kind field, no state carries between calls.
 */
package app.model.value;

import analytics.AnalyticsEventReceiver;
import android.os.Bundle;
import android.util.Log;

import app.versioning.VersionComponent;

import com.google.android.play.core.assetpacks.AssetPackInstance;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.RegistryElement;
import com.google.protobuf.RegistryEntry;

import httpsupport.ParseUtil;
import instances.DefaultInstance;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.CacheControl;
import okhttp3.Headers;
import provider.InstanceProvider;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TypedRegistry implements InstanceProvider, AnalyticsEventReceiver, RegistryElement, RegistryEntry, ComponentRegistrarProcessor, ObjectConstructor {
    public static TypedRegistry sharedInstance;
    /**
     * kind is public and mutable, and every switch reads it at call time, so a write after
     * construction changes the next result.
     */
    public int kind;

    /**
     * Stores kind unchanged. Values such as 15, 23 or 24, which the two-argument constructor would
     * reset to 0, are kept only through this constructor or a direct write to kind.
     */
    public TypedRegistry(int kind) {
        this.kind = kind;
    }

    // Only kinds 1..14 and 26..29 are kept; any other kind becomes 0.
    public TypedRegistry(int kind, int unused) {
        this((kind >= 1 && kind <= 14) || (kind >= 26 && kind <= 29) ? kind : 0);
    }

    /**
     * Maps each of kinds 0 to 12 to its own descriptor. Every other kind, including 13, 14 and 26
     * to 29, falls to NameValue.descriptor. For example, TypedRegistry(5, 0) keeps 5 and returns
     * PathValue.descriptor.
     */
    public final ValueDescriptor currentDescriptor() {
        switch (this.kind) {
            case 0: return TextValue.descriptor;
            case 1: return RawValue.descriptor;
            case 2: return StringMatch.DESCRIPTOR;
            case 3: return UpperString.DESCRIPTOR;
            case 4: return PlainValue.descriptor;
            case 5: return PathValue.descriptor;
            case 6: return MergedPairValue.descriptor;
            case 7: return PrefixString.DESCRIPTOR;
            case 8: return TransactionElement.descriptor;
            case 9: return RangeString.DESCRIPTOR;
            case 10: return RemoveByIdsContinuation.descriptor;
            case 11: return EntryValue.descriptor;
            case 12: return FieldValue.descriptor;
            default: return NameValue.descriptor;
        }
    }

    @Override
    public final void onAnalyticsEvent(Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 15: return new AssetPackInstance();
            default: return new DefaultInstance();
        }
    }

    @Override
    public final List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> result = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            Component<?> adapter = component;
            String libraryName = component.getName();
            if (libraryName != null) {
                VersionComponent versionComponent = new VersionComponent(libraryName, 1, component);
                adapter = component.withFactory(versionComponent);
            }
            result.add(adapter);
        }
        return result;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 23: return new ArrayDeque<>();
            case 24: return new ConcurrentHashMap<>();
            default: return new LinkedTreeMap<>();
        }
    }

    public static CacheControl parseCacheControl(Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        boolean noCache = false;
        boolean noStore = false;
        int maxAge = -1;
        int sMaxAge = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStale = -1;
        int minFresh = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        String headerValue = null;
        boolean canUseHeaderValue = true;
        int headerCount = 0;
        int headerSize = headers.size();
        while (headerCount < headerSize) {
            String name = headers.name(headerCount);
            String value = headers.value(headerCount);
            if (StringsKt.equals(name, "Cache-Control", true)) {
                if (headerValue == null) {
                    headerValue = value;
                } else {
                    canUseHeaderValue = false;
                }
            } else if (!StringsKt.equals(name, "Pragma", true)) {
                headerCount++;
                continue;
            } else {
                canUseHeaderValue = false;
            }
            // Walks one header value directive by directive. pos moves forward at least one place
            // on each pass, so the loop always ends.
            int pos = 0;
            while (pos < value.length()) {
                int tokenStart = pos;
                // A directive name runs to the first '=', ',' or ';' and is then trimmed. In
                // "max-age=60, no-cache" it stops at index 7 and gives "max-age".
                int tokenStart2 = skipUntil(pos, value, "=,;");
                String directive = value.substring(tokenStart, tokenStart2);
                Intrinsics.checkNotNullExpressionValue(directive, "this as java.lang.String…ing(startIndex, endIndex)");
                String directive2 = StringsKt.trim(directive).toString();
                pos = tokenStart2;
                String parameter2;
                // When no '=' follows, the directive has no parameter and pos steps over the ','
                // or ';', or past the end.
                if (tokenStart2 == value.length() || value.charAt(tokenStart2) == ',' || value.charAt(tokenStart2) == ';') {
                    pos++;
                    parameter2 = null;
                } else {
                    pos++;
                    // Skip spaces and tabs before the parameter.
                    while (pos < value.length() && (value.charAt(pos) == ' ' || value.charAt(pos) == '\t')) {
                        pos++;
                    }
                    // A quoted parameter runs to the next double quote, or to the end if none
                    // closes it, and is not trimmed. pos then moves past that quote.
                    if (pos < value.length() && value.charAt(pos) == '\"') {
                        pos++;
                        int parameterEnd = StringsKt.indexOf(value, '\"', pos, false);
                        if (parameterEnd < 0) {
                            parameterEnd = value.length();
                        }
                        String substring2 = value.substring(pos, parameterEnd);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                        parameter2 = substring2;
                        pos = parameterEnd + 1;
                    } else {
                        // An unquoted parameter runs to the next ',' or ';' and is trimmed. pos
                        // stays on that delimiter, so the next pass reads an empty directive,
                        // matches nothing and steps over it. In the example, "60" is read, then
                        // the comma is consumed this way, then " no-cache" trims to "no-cache" and
                        // sets noCache.
                        int parameterStart = pos;
                        pos = skipUntil(pos, value, ",;");
                        String substring3 = value.substring(parameterStart, pos);
                        Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                        parameter2 = StringsKt.trim(substring3).toString();
                    }
                }
                // Names are compared ignoring case, and unknown directives are dropped. Numeric
                // directives pass their parameter, which may be null, to
                // ParseUtil.toNonNegativeInt together with a fallback.
                if (StringsKt.equals("no-cache", directive2, true)) {
                    noCache = true;
                } else if (StringsKt.equals("no-store", directive2, true)) {
                    noStore = true;
                } else if (StringsKt.equals("max-age", directive2, true)) {
                    maxAge = ParseUtil.toNonNegativeInt(-1, parameter2);
                } else if (StringsKt.equals("s-maxage", directive2, true)) {
                    sMaxAge = ParseUtil.toNonNegativeInt(-1, parameter2);
                } else if (StringsKt.equals("private", directive2, true)) {
                    isPrivate = true;
                } else if (StringsKt.equals("public", directive2, true)) {
                    isPublic = true;
                } else if (StringsKt.equals("must-revalidate", directive2, true)) {
                    mustRevalidate = true;
                } else if (StringsKt.equals("max-stale", directive2, true)) {
                    // max-stale is the only directive that passes Integer.MAX_VALUE as its
                    // fallback instead of -1.
                    maxStale = ParseUtil.toNonNegativeInt(Integer.MAX_VALUE, parameter2);
                } else if (StringsKt.equals("min-fresh", directive2, true)) {
                    minFresh = ParseUtil.toNonNegativeInt(-1, parameter2);
                } else if (StringsKt.equals("only-if-cached", directive2, true)) {
                    onlyIfCached = true;
                } else if (StringsKt.equals("no-transform", directive2, true)) {
                    noTransform = true;
                } else if (StringsKt.equals("immutable", directive2, true)) {
                    immutable = true;
                }

            }
            headerCount++;
        }
        // The raw first Cache-Control text is attached only while canUseHeaderValue holds;
        // otherwise the result carries null.
        return new CacheControl(noCache, noStore, maxAge, sMaxAge, isPrivate, isPublic, mustRevalidate, maxStale, minFresh, onlyIfCached, noTransform, immutable, canUseHeaderValue ? headerValue : null);
    }

    /**
     * Returns the index of the first character at or after startIndex that appears in characters.
     * If none does, or startIndex is at or past the end, it returns input.length(). For example,
     * skipUntil(0, "max-age=60", "=,;") returns 7.
     */
    public static int skipUntil(int startIndex, String input, String characters) {
        for (int i = startIndex; i < input.length(); i++) {
            if (StringsKt.indexOf(characters, input.charAt(i), 0, false) >= 0) {
                return i;
            }
        }
        return input.length();
    }
}
