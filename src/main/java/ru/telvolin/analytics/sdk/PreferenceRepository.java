package ru.telvolin.analytics.sdk;

/** Stored install id and App Set id (preference table). */
public interface PreferenceRepository {
    Object checkNewInstallation(kotlin.coroutines.Continuation continuation);
    Preference getPreference();
}
