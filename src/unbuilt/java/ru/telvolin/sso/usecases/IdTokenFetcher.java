package ru.telvolin.sso.usecases;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import h8.n_2;

import n5.d1_2;

import o8.b0_2;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.IdTokenNotFoundException;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.network.AuthConfig;
import ru.telvolin.sso.network.PredicateLocationFetcher;
import ru.telvolin.sso.network.PredicateLocationFetcherImpl;
import ru.telvolin.sso.utils.SsoUtilsKt;

import collections.x_2;

/**
 * Gets an id token by requesting the authorization url with an account's token and reading
 * id_token from the location the filter accepts.
 */
public final class IdTokenFetcher implements IdTokenSource {
    public final LocalAccountUseCase localUserAccountUseCase;
    public final PredicateLocationFetcher urlSource;

    public IdTokenFetcher(LocalAccountUseCase localUserAccountUseCase, PredicateLocationFetcherImpl urlSource) {
        n_2.f(localUserAccountUseCase, "localUserAccountUseCase");
        n_2.f(urlSource, "urlSource");
        this.localUserAccountUseCase = localUserAccountUseCase;
        this.urlSource = urlSource;
    }

    /**
     * Example: scopes [a, ssom, openid] give scope "a ssom openid" (encoded); nonce is always "1"
     * and path segments follow AuthConfig order.
     */
    public static String buildAuthUrl(String localAccount, String clientId, String redirectUri, String deviceId, List<String> scopes) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(SSOServiceLocator.getLoginHost());
        for (String segment : AuthConfig.getAuthPathSegments()) {
            builder.appendPath(segment);
        }
        String url = builder.appendQueryParameter("idt_token_hint", localAccount).appendQueryParameter("scope", u7.b0_2.q(scopes, " ", null, null, null, 62)).appendQueryParameter("client_id", clientId).appendQueryParameter("nonce", "1").appendQueryParameter("redirect_uri", redirectUri).appendQueryParameter("response_type", "id_token").appendQueryParameter("device_id", deviceId).build().toString();
        n_2.e(url, "Builder().apply {\n      \u2026\n    }.build().toString()");
        return url;
    }

    // Returns the id_token from the redirect uri, treating its fragment as a query
    public static Object extractIdToken(String str) {
        n_2.f(str, "<this>");
        // The fragment separator becomes a query one, so cb#id_token=x reads as cb?id_token=x.
        int hashIndex = b0_2.w(str, "#", 0, false, 2);
        Object queryParameter = Uri.parse(hashIndex < 0 ? str : b0_2.E(str, hashIndex, hashIndex + 1, "?").toString()).getQueryParameter("id_token");
        // A missing id_token is not thrown; it goes back through d1_2.g like the other failures
        // here.
        if (queryParameter == null) {
            queryParameter = d1_2.g(new IdTokenNotFoundException("redirect uri hasn't id_token: " + str, null, null, 6, null));
        }
        return queryParameter;
    }

    @Override
    public final Object fetchIdToken(String deviceId, String clientId, String redirectUri, List<String> additionalScopes, SSOAccount sSOAccount) {
        n_2.f(deviceId, "deviceId");
        n_2.f(clientId, "clientId");
        n_2.f(redirectUri, "redirectUri");
        n_2.f(additionalScopes, "additionalScopes");
        try {
            // The passed account's token takes precedence over the stored local account.
            String token = sSOAccount == null ? null : sSOAccount.getToken$sso_release();
            if (token == null && (token = this.localUserAccountUseCase.getLocalAccount()) == null) {
                return d1_2.g(new IdTokenNotFoundException("local account not found", null, null, 6, null));
            }
            String[] SCOPES = AuthScopes.SCOPES;
            n_2.f(SCOPES, "elements");
            // Caller scopes come first, then ssom and openid.
            ArrayList arrayList = new ArrayList(SCOPES.length + additionalScopes.size());
            arrayList.addAll(additionalScopes);
            x_2.h(arrayList, SCOPES);
            String authUrl = buildAuthUrl(token, clientId, redirectUri, deviceId, arrayList);
            // The request headers are built from clientId.
            Map<String, String> sdkHeaders = SsoUtilsKt.sdkHeaders(clientId);
            try {
                return extractIdToken(this.urlSource.fetchLocationUntil(authUrl, sdkHeaders, new LocationMatchFilter(redirectUri)));
            } catch (Exception e) {
                return d1_2.g(e);
            }
        } catch (Exception e2) {
            return d1_2.g(e2);
        }
    }
}
