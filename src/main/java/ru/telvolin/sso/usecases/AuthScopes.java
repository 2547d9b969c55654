/*
 * Scopes added after any caller-supplied ones when an id token is fetched.
 */
package ru.telvolin.sso.usecases;

public final class AuthScopes {
    public static final String[] SCOPES = {"ssom", "openid"};
}
