/*
 * Callback pair reporting the outcome of an authorization form: error or result.
 */
package ru.telvolin.sso.network;

import ru.telvolin.sso.data.AuthResult;

public interface AuthFormListener {
    void onAuthError(Exception error);

    void onAuthSuccess(AuthResult data);
}
