package ru.telvolin.analytics.sdk;

/** Network configuration row (network_config table). */
public interface NetworkConfigStore {
    Object saveConfig(NetworkConfigurationEntity entity, kotlin.coroutines.Continuation continuation);
    kotlinx.coroutines.flow.Flow observeConfig();
}
