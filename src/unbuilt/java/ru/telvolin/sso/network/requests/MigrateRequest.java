package ru.telvolin.sso.network.requests;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.network.http.HttpRequest;

import collections.n0_2;

/**
 * POST to the migrate endpoint. The body is fixed and always requests the "sso" and "ssom" scopes.
 */
public final class MigrateRequest extends HttpRequest {

    /**
     * The token goes verbatim after "Bearer ".
     */
    private static Pair<String, String>[] pairs(String accessToken) {
        Intrinsics.f(accessToken, "accessToken");
        return new Pair[]{new Pair("Authorization", "Bearer ".concat(accessToken)), new Pair("Content-Type", "application/json")};
    }

    public MigrateRequest(String accessToken) {
        super("POST", "https://login.sso.example/amserver/rest/migrate", n0_2.g(pairs(accessToken)), "{\"scope\": [\"sso\",\"ssom\"]}");
    }
}
