/*
 * Contract returning an id token, or a failure value, as Object.
 */
package ru.telvolin.sso.usecases;

import java.util.List;

import ru.telvolin.sso.data.SSOAccount;

public interface IdTokenSource {
    Object fetchIdToken(String str, String str2, String str3, List<String> list, SSOAccount sSOAccount);
}
