/*
 * Contract for saving session state and for reading it back as a Preference.
 */
package ru.telvolin.analytics.sdk;

public interface SessionStorage {
    Object saveSession(CheckNewInstallationContinuation checkNewInstallationContinuation);

    Preference getSessionState();
}
