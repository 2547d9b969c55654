/*
 * Holds the parameters of one authorization-code request and turns them into the authorize URL.
 * Construction fixes the twelve request fields and records a creation time; setDeviceId and
 * setCachedUrl may be called afterwards and change what buildUrl returns. equals, hashCode and
 * toString cover the twelve fields only, so deviceId, cachedUrl and the timestamp never affect
 * equality. buildUrl reads host and path from the service locator on every call, so the locator
 * must be configured first.
 */
package ru.telvolin.sso.network;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import java.util.Set;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;


import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import ru.telvolin.sso.account.SSOAccountConfig;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.utils.SsoUtilsKt;



public final class AuthRequest {
    /**
     * When set, buildUrl returns this string unchanged and ignores every other field; buildUrl
     * never fills it itself.
     */
    public String cachedUrl;
    public final String clientId;

    /**
     * Only appears in the URL if set before buildUrl is called.
     */
    public String deviceId;
    public final boolean emailLogin;
    public final String language;
    public final String mode;
    public final String msisdn;
    public final String redirectUri;
    public final List<String> scopes;
    public final String service;
    public final String state;
    public final String theme;
    public final String tid;
    /**
     * Milliseconds since the epoch at construction.
     */
    public final long timestamp;
    public final String token;

    /**
     * Bitmask constructor: a set bit discards the matching argument and uses null instead, with
     * bit 2 for token, 64 msisdn, 128 mode, 512 language, 1024 service and 2048 tid. Bit 256 lets
     * emailLogin come from the account config; otherwise it is false. Example: i = 66 keeps
     * everything except token and msisdn, which become null, and emailLogin is false. clientId,
     * redirectUri, scopes, theme and state are always taken as passed.
     */
    public AuthRequest(String clientId, String token, String redirectUri, List scopes, String theme, String state, String msisdn, String mode, String language, String service, String tid, int i) {
        this(clientId, (i & 2) != 0 ? null : token, redirectUri, scopes, theme, state, (i & 64) != 0 ? null : msisdn, (i & 128) != 0 ? null : mode, isEmailLoginAllowed(i), (i & 512) != 0 ? null : language, (i & 1024) != 0 ? null : service, (i & 2048) != 0 ? null : tid);
    }

    public final Map<String, String> toParamMap() {
        // Only the client id feeds the returned map; no other field is used.
        return SsoUtilsKt.headers(this.clientId);
    }

    public final String getRedirectUri() {
        return this.redirectUri;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over the same twelve fields that equals compares,
        // with null contributing 0 and emailLogin 1 or 0, so equal requests get equal hashes.
        int hash = this.clientId.hashCode() * 31;
        hash = (hash + (this.token == null ? 0 : this.token.hashCode())) * 31;
        hash = (this.redirectUri.hashCode() + hash) * 31;
        hash = (this.scopes.hashCode() + hash) * 31;
        hash = (hash + (this.theme == null ? 0 : this.theme.hashCode())) * 31;
        hash = (hash + (this.state == null ? 0 : this.state.hashCode())) * 31;
        hash = (hash + (this.msisdn == null ? 0 : this.msisdn.hashCode())) * 31;
        hash = (hash + (this.mode == null ? 0 : this.mode.hashCode())) * 31;
        hash = (hash + (this.emailLogin ? 1 : 0)) * 31;
        hash = (hash + (this.language == null ? 0 : this.language.hashCode())) * 31;
        hash = (hash + (this.service == null ? 0 : this.service.hashCode())) * 31;
        return hash + (this.tid != null ? this.tid.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the twelve fields, including token and msisdn as they are.
        return new StringBuilder("AuthRequest(clientId=").append(this.clientId).append(", token=").append(this.token)
                .append(", redirectUri=").append(this.redirectUri).append(", scopes=").append(this.scopes).append(", theme=")
                .append(this.theme).append(", state=").append(this.state).append(", msisdn=").append(this.msisdn)
                .append(", mode=").append(this.mode).append(", emailLogin=").append(this.emailLogin).append(", language=")
                .append(this.language).append(", service=").append(this.service).append(", tid=").append(this.tid).append(')').toString();
    }

    public AuthRequest(String clientId, String token, String redirectUri, List<String> scopes, String theme, String state, String msisdn, String mode, boolean emailLogin, String language, String service, String tid) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(scopes, "scopes");
        this.clientId = clientId;
        this.token = token;
        this.redirectUri = redirectUri;
        this.scopes = scopes;
        this.theme = theme;
        this.state = state;
        this.msisdn = msisdn;
        this.mode = mode;
        this.emailLogin = emailLogin;
        this.language = language;
        this.service = service;
        this.tid = tid;
        // Set here and never changed, so it marks creation, not URL building.
        this.timestamp = new Date().getTime();
    }

    public final void setDeviceId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.deviceId = id;
    }

    public final void setCachedUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.cachedUrl = url;
    }

    public final String buildUrl() {
        String cachedUrl = this.cachedUrl;
        if (cachedUrl != null) {
            return cachedUrl;
        }
        // Tag set first, then request scopes: the union drops duplicates and keeps insertion
        // order, so scopes [openid, ssom] give scope "ssom openid".
        Set scopeSet = SetsKt.plus(AuthConfig.getSsomTags(), (Iterable) CollectionsKt.toSet(this.scopes));
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        // The host is set as an already-encoded authority, so it is used verbatim.
        builder.encodedAuthority(SSOServiceLocator.getLoginHost());
        // Locator-supplied segments replace the default path entirely when non-null; appendPath
        // encodes each segment.
        String[] pathSegments = SSOServiceLocator.getPackageNames();
        if (pathSegments == null) {
            pathSegments = AuthConfig.getAuthPathSegments();
        }
        for (String segment : pathSegments) {
            builder.appendPath(segment);
        }
        // A limit of -1 disables truncation, so the truncation marker is never added.
        builder.appendQueryParameter("scope", CollectionsKt.joinToString(scopeSet, " ", "", "", -1, "...", null));
        builder.appendQueryParameter("redirect_uri", this.redirectUri);
        String state = this.state;
        if (state != null) {
            builder.appendQueryParameter("state", state);
        }
        builder.appendQueryParameter("client_id", this.clientId);
        String theme = this.theme;
        if (theme != null) {
            builder.appendQueryParameter("theme", theme);
        }
        // Always requests an authorization code; each optional parameter below is appended only
        // when non-null.
        builder.appendQueryParameter("response_type", "code");
        if (this.emailLogin) {
            builder.appendQueryParameter("emailLogin", "true");
        }
        String language = this.language;
        if (language != null) {
            builder.appendQueryParameter("lng", language);
        }
        String token = this.token;
        if (token != null) {
            builder.appendQueryParameter("idt_token_hint", token);
        }
        String deviceId = this.deviceId;
        if (deviceId != null) {
            builder.appendQueryParameter("device_id", deviceId);
        }
        String mode = this.mode;
        if (mode != null) {
            builder.appendQueryParameter("mode", mode);
        }
        String service = this.service;
        if (service != null) {
            builder.appendQueryParameter("service", service);
        }
        String tid = this.tid;
        if (tid != null) {
            builder.appendQueryParameter("tid", tid);
        }
        // The phone number is only offered as a hint when no token is present
        if (this.token == null) {
            String msisdn = this.msisdn;
            if (msisdn != null) {
                builder.appendQueryParameter("login_hint", msisdn);
            }
        }
        // The result is not cached, so repeated calls rebuild the URL and pick up any change in
        // locator values or deviceId.
        String string = builder.build().toString();
        Intrinsics.checkNotNullExpressionValue(string, "Builder()\n            .a\u2026)\n            .toString()");
        return string;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the same twelve fields as hashCode; deviceId, cachedUrl and timestamp are
        // ignored.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthRequest)) {
            return false;
        }
        AuthRequest authRequest = (AuthRequest) other;
        if (!Intrinsics.areEqual(this.clientId, authRequest.clientId) || !Intrinsics.areEqual(this.token, authRequest.token) || !Intrinsics.areEqual(this.redirectUri, authRequest.redirectUri) || !Intrinsics.areEqual(this.scopes, authRequest.scopes) || !Intrinsics.areEqual(this.theme, authRequest.theme) || !Intrinsics.areEqual(this.state, authRequest.state) || !Intrinsics.areEqual(this.msisdn, authRequest.msisdn) || !Intrinsics.areEqual(this.mode, authRequest.mode) || this.emailLogin != authRequest.emailLogin || !Intrinsics.areEqual(this.language, authRequest.language) || !Intrinsics.areEqual(this.service, authRequest.service) || !Intrinsics.areEqual(this.tid, authRequest.tid)) {
            return false;
        }
        return true;
    }

    public final String getState() {
        return this.state;
    }

    // Email login is taken from the account config only when the flag bit for it is set
    private static boolean isEmailLoginAllowed(int i) {
        SSOAccountConfig accountConfig;
        // The config is fetched only when bit 256 is set; a missing config yields false.
        if ((i & 256) == 0 || (accountConfig = SSOServiceLocator.getAccountConfig()) == null) {
            return false;
        }
        return accountConfig.isEmailAllowed();
    }
}
