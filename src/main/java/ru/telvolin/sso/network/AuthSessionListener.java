/*
 * Callbacks marking the start and end of a login session.
 */
package ru.telvolin.sso.network;

public interface AuthSessionListener {
    void onLoginFinished();

    void onLoginStarted();
}
