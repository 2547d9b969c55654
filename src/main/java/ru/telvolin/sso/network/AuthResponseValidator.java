/*
 * Checks an authorization callback URL against one request and yields a success with token, code
 * and a cleaned URL, an error, or null. Checks run in a fixed order: missing URL, redirect target,
 * error description, state, then token and code. Several error paths attach the phone number read
 * from the request token, which stays null if the token cannot be read.
 */
package ru.telvolin.sso.network;

import kotlin.collections.CollectionsKt;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

import kotlin.text.StringsKt;

import ru.telvolin.sso.data.CallbackException;
import ru.telvolin.sso.data.EmptyCodeException;
import ru.telvolin.sso.data.EmptyTokenException;
import ru.telvolin.sso.data.NotValidStateException;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.TokenValidationError;
import ru.telvolin.sso.data.ValidatorResult;


public final class AuthResponseValidator implements TokenValidator {

    public final AuthRequest request;
    public final Uri expectedRedirect;

    public AuthResponseValidator(AuthRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
        // Parsed once so each callback is compared with the same scheme, authority and path.
        this.expectedRedirect = Uri.parse(request.getRedirectUri());
    }

    @Override
    public final ValidatorResult validate(String callbackUrl) {
        String msisdn = null;
        // A null callback is reported as a token validation error, not as a non-match.
        Uri uri = callbackUrl != null ? Uri.parse(callbackUrl) : null;
        if (uri == null) {
            String token = this.request.token;
            if (token != null) {
                try {
                    msisdn = new SSOAccount(token).getMsisdn();
                } catch (Exception ignored) {
                    // an unreadable token is reported without a phone number
                }
            }
            return new ValidatorResult.Error(new TokenValidationError(msisdn));
        }
        // Query strings are not compared; a URL with a different scheme, authority or path returns
        // null, which is distinct from any error result.
        if (!Intrinsics.areEqual(uri.getScheme(), this.expectedRedirect.getScheme()) || !Intrinsics.areEqual(uri.getAuthority(), this.expectedRedirect.getAuthority()) || !Intrinsics.areEqual(uri.getPath(), this.expectedRedirect.getPath())) {
            return null;
        }
        String errorDescription = uri.getQueryParameter("error_description");
        // Checked before state, so a server error is surfaced even when the state is missing.
        if (errorDescription != null && !StringsKt.isBlank(errorDescription)) {
            return new ValidatorResult.Error(new Exception(errorDescription));
        }
        String state = uri.getQueryParameter("state");
        // The match ignores case; a missing state always fails, so a request built without a state
        // can never validate successfully.
        if (state == null || !StringsKt.equals(state, this.request.getState(), true)) {
            String token = this.request.token;
            if (token != null) {
                try {
                    msisdn = new SSOAccount(token).getMsisdn();
                } catch (Exception ignored) {
                    // an unreadable token is reported without a phone number
                }
            }
            return new ValidatorResult.Error(new NotValidStateException(msisdn, uri.getQueryParameter("state")));
        }
        try {
            String idtToken = uri.getQueryParameter("idt_token");
            if (idtToken == null) {
                throw EmptyTokenException.INSTANCE;
            }
            String code = uri.getQueryParameter("code");
            if (code == null) {
                throw EmptyCodeException.INSTANCE;
            }
            // Reached only when both values exist; the URL passed on no longer contains the
            // identity token.
            String urlWithoutToken = removeIdtToken(uri);
            return new ValidatorResult.Success(idtToken, code, urlWithoutToken);
        } catch (Exception e) {
            // Callback exceptions pass through unchanged; any other exception becomes a token
            // validation error carrying the number when it is available.
            if (e instanceof CallbackException) {
                return new ValidatorResult.Error(e);
            }
            String token = this.request.token;
            if (token != null) {
                try {
                    msisdn = new SSOAccount(token).getMsisdn();
                } catch (Exception ignored) {
                    // an unreadable token is reported without a phone number
                }
            }
            return new ValidatorResult.Error(new TokenValidationError(msisdn));
        }
    }

    public static String removeIdtToken(Uri uri) {
        // Rebuilds the query without idt_token, so ?code=1&idt_token=T&state=s becomes
        // ?code=1&state=s. Names keep their order, but a repeated name keeps only its first value,
        // and values are decoded and re-encoded.
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        Intrinsics.checkNotNullExpressionValue(queryParameterNames, "queryParameterNames");
        ArrayList arrayList = new ArrayList();
        for (Object obj : queryParameterNames) {
            if (!Intrinsics.areEqual((String) obj, "idt_token")) {
                arrayList.add(obj);
            }
        }
        Iterable<String> remainingNames = CollectionsKt.toSet(arrayList);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : remainingNames) {
            builder.appendQueryParameter(name, uri.getQueryParameter(name));
        }
        String string = builder.build().toString();
        Intrinsics.checkNotNullExpressionValue(string, "buildUpon().clearQuery()\u2026     }.build().toString()");
        return string;
    }
}
