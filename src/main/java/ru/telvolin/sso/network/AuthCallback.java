package ru.telvolin.sso.network;

import androidx.annotation.NonNull;

import ru.telvolin.sso.data.ValidatorResult;

/**
 * Receives the outcome of one authentication attempt: success, error or timeout.
 */
public interface AuthCallback {

    void onSuccess(@NonNull final ValidatorResult.Success result);

    void onAuthError(Exception e);

    void onTimeout();

    /**
     * The login page of the authorize flow was opened; nothing to do by default.
     */
    default void onAuthFormOpened() {
    }
}
