/*
 * Obtains an id token for a client. fetchIdToken picks a token, merges scopes and calls
 * buildAuthUrl. It then asks the url source for a location that LocationMatchFilter accepts, sends
 * the SDK headers for the client, and passes that location to extractIdToken. Failures come back
 * as Result failure values instead of being thrown, so callers receive either the token string or
 * a failure object, typed as Object.
 */
package ru.telvolin.sso.usecases;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ResultKt;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;



import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.IdTokenNotFoundException;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.network.AuthConfig;
import ru.telvolin.sso.network.PredicateLocationFetcher;
import ru.telvolin.sso.network.PredicateLocationFetcherImpl;
import ru.telvolin.sso.utils.SsoUtilsKt;


public final class IdTokenFetcher implements IdTokenSource {
    public final LocalAccountUseCase localUserAccountUseCase;
    public final PredicateLocationFetcher urlSource;

    public IdTokenFetcher(LocalAccountUseCase localUserAccountUseCase, PredicateLocationFetcherImpl urlSource) {
        Intrinsics.checkNotNullParameter(localUserAccountUseCase, "localUserAccountUseCase");
        Intrinsics.checkNotNullParameter(urlSource, "urlSource");
        this.localUserAccountUseCase = localUserAccountUseCase;
        this.urlSource = urlSource;
    }

    /**
     * Builds an https URL from the configured login host and path segments, with response type
     * id_token, a fixed nonce of '1' and scopes joined by single spaces; for example [profile,
     * ssom, openid] gives 'profile ssom openid'.
     */
    public static String buildAuthUrl(String localAccount, String clientId, String redirectUri, String deviceId, List<String> scopes) {
        Uri.Builder builder = new Uri.Builder().scheme("https").encodedAuthority(SSOServiceLocator.getLoginHost());
        for (String segment : AuthConfig.getAuthPathSegments()) {
            builder.appendPath(segment);
        }
        String url = builder.appendQueryParameter("idt_token_hint", localAccount).appendQueryParameter("scope", CollectionsKt.joinToString(scopes, " ", "", "", -1, "...", null)).appendQueryParameter("client_id", clientId).appendQueryParameter("nonce", "1").appendQueryParameter("redirect_uri", redirectUri).appendQueryParameter("response_type", "id_token").appendQueryParameter("device_id", deviceId).build().toString();
        Intrinsics.checkNotNullExpressionValue(url, "Builder().apply {\n      \u2026\n    }.build().toString()");
        return url;
    }

    // Returns the id_token from the redirect uri, treating its fragment as a query
    public static Object extractIdToken(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Replacing the first '#' with '?' lets Uri read fragment parameters as query parameters:
        // a location ending '#id_token=abc' becomes '?id_token=abc', so getQueryParameter returns
        // 'abc'.
        int hashIndex = StringsKt.indexOf(str, "#", 0, false);
        Object queryParameter = Uri.parse(hashIndex < 0 ? str : StringsKt.replaceRange(str, hashIndex, hashIndex + 1, "?").toString()).getQueryParameter("id_token");
        // A missing id_token is not thrown; it goes back through ResultKt.createFailure like the other failures
        // here.
        if (queryParameter == null) {
            queryParameter = ResultKt.createFailure(new IdTokenNotFoundException("redirect uri hasn't id_token: " + str, null, null));
        }
        return queryParameter;
    }

    @Override
    public final Object fetchIdToken(String deviceId, String clientId, String redirectUri, List<String> additionalScopes, SSOAccount sSOAccount) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(additionalScopes, "additionalScopes");
        try {
            // A token on the passed account wins and the stored local account is only a fallback;
            // when both are missing a failure is returned and no request is made.
            String token = sSOAccount == null ? null : sSOAccount.getToken$sso_release();
            if (token == null && (token = this.localUserAccountUseCase.getLocalAccount()) == null) {
                return ResultKt.createFailure(new IdTokenNotFoundException("local account not found", null, null));
            }
            String[] SCOPES = AuthScopes.SCOPES;
            Intrinsics.checkNotNullParameter(SCOPES, "elements");
            // Caller scopes come first and the base scopes after, in a list sized to hold both;
            // duplicates are kept.
            ArrayList arrayList = new ArrayList(SCOPES.length + additionalScopes.size());
            arrayList.addAll(additionalScopes);
            CollectionsKt.addAll(arrayList, SCOPES);
            String authUrl = buildAuthUrl(token, clientId, redirectUri, deviceId, arrayList);
            Map<String, String> sdkHeaders = SsoUtilsKt.headers(clientId);
            try {
                // The inner catch turns errors from fetching or extracting into failure values,
                // and the outer catch does the same for errors while choosing the token or
                // building the URL.
                return extractIdToken(this.urlSource.fetchLocationUntil(authUrl, sdkHeaders, new LocationMatchFilter(redirectUri)));
            } catch (Exception e) {
                return ResultKt.createFailure(e);
            }
        } catch (Exception e2) {
            return ResultKt.createFailure(e2);
        }
    }
}
