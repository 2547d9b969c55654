/*
 * Decodes the payload segment of a JWT-style token into a JSONObject and reads named claims from
 * it as strings. parseJwtPayload does the decoding and returns null on any failure, logging it
 * when a logger is registered. The claim getters all go through getStringField, so a missing claim
 * gives null rather than an exception. getMsisdn chains the two and throws when the sub claim
 * cannot be read.
 */
package ru.telvolin.sso.utils;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;

public final class JwtUtils {
    /**
     * Greedy match from the first opening brace to the last closing brace; without the DOTALL
     * option it cannot span a line break.
     */
    public static final Regex jsonPattern = new Regex("(\\{.+\\})");

    public static final String getProfilePicture(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return getStringField(json, "profile:picture");
    }

    public static final String getGloballyUniqueIdentifier(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return getStringField(json, "globallyUniqueIdentifier");
    }

    public static final String getStringField(JSONObject json, String key) {
        String value = null;
        try {
            // JSONObject.get throws for a missing key, and that is swallowed to give null.
            // Non-string values come back as their text, so a numeric iat of 42 becomes "42".
            value = json.get(key).toString();
        } catch (Exception e) {
        }
        return value;
    }

    public static final String getMsisdn(String token) {
        try {
            Intrinsics.checkNotNullParameter(token, "token");
            JSONObject payload = parseJwtPayload(token);
            String msisdn = payload != null ? getStringField(payload, "sub") : null;
            if (msisdn != null) {
                return msisdn;
            }
            // Reached when the token has no decodable payload or no sub claim; sneakyThrow then
            // rethrows this as an unchecked exception.
            throw new Exception("failed to get msisdn for ".concat(token));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final JSONObject parseJwtPayload(String jwt) {
        Intrinsics.checkNotNullParameter(jwt, "jwt");
        JSONObject payload = null;
        try {
            List<String> parts = StringsKt.split(jwt, new String[]{"."}, false, 0);
            // The payload is the second dot-separated segment, so a token with no dot returns null
            // here.
            String encoded = CollectionsKt.getOrNull(parts, 1);
            if (encoded == null) {
                return null;
            }
            // Flag 8 is Base64.URL_SAFE, the alphabet that JWT segments use.
            byte[] decoded = Base64.decode(encoded, 8);
            Intrinsics.checkNotNullExpressionValue(decoded, "decoded");
            // Joins back-to-back JSON objects into one: {"a":1}{"b":2} becomes {"a":1,"b":2},
            // which the brace regex then extracts whole.
            String merged = StringsKt.replace(new String(decoded, Charsets.UTF_8), "}{", ",", false);
            MatchResult find = jsonPattern.find(merged, 0);
            MatchGroupCollection groups = find != null ? find.getGroups() : null;
            MatchGroup matchGroup = groups != null ? groups.get(1) : null;
            String value = matchGroup != null ? matchGroup.getValue() : null;
            if (value != null) {
                payload = new JSONObject(value);
            }
            return payload;
        } catch (Exception e) {
            // The logger is optional; without one the error is dropped and the null result is the
            // only sign of it.
            SSOLogger logger = SSOServiceLocator.getLogger();
            if (logger != null) {
                SSOLogCategory category = SSOLogCategory.SYSTEM;
                logger.log(new SSOLog.Error("JWT Error", category, e));
            }
            return null;
        }
    }

    public static final String getProfileDescription(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        String stringField = getStringField(json, "profile:description");
        // Profile description and token name are trimmed of surrounding whitespace, while the
        // other getters return the raw text.
        return stringField != null ? StringsKt.trim(stringField).toString() : null;
    }

    public static final String getSub(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return getStringField(json, "sub");
    }

    public static final String getType(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return getStringField(json, "type");
    }

    public static final String getMnpOperator(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return getStringField(json, "profile:mnp:operator");
    }

    public static final String getTokenName(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        String stringField = getStringField(json, "tokenName");
        return stringField != null ? StringsKt.trim(stringField).toString() : null;
    }

    public static final String getRealm(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return getStringField(json, "realm");
    }

    public static final String getIat(JSONObject json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        return getStringField(json, "iat");
    }

    /**
     * Rethrows any Throwable without declaring it. The RuntimeException return type lets callers
     * write throw sneakyThrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
