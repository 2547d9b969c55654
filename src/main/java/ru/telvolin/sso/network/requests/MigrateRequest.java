/*
 * Builds a POST to the login host's migrate endpoint, sending the access token as a bearer
 * Authorization header and a fixed JSON body that requests the sso and ssom scopes.
 */
package ru.telvolin.sso.network.requests;

import kotlin.collections.MapsKt;
import ru.telvolin.sso.account.SSOServiceLocator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.network.http.HttpRequest;


public final class MigrateRequest extends HttpRequest {

    private static Pair<String, String>[] pairs(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // For token abc the headers are Authorization: Bearer abc and Content-Type:
        // application/json.
        return new Pair[]{new Pair("Authorization", "Bearer ".concat(accessToken)), new Pair("Content-Type", "application/json")};
    }

    public MigrateRequest(String accessToken) {
        super("POST", "https://" + SSOServiceLocator.getLoginHost() + "/amserver/rest/migrate", MapsKt.mapOf(pairs(accessToken)), "{\"scope\": [\"sso\",\"ssom\"]}");
    }
}
