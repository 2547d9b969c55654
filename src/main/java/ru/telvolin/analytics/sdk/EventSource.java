/*
 * Persists and observes the network configuration entity: saveNetworkConfig is a suspending save,
 * and observeNetworkConfig exposes the stored value as a flow.
 */
package ru.telvolin.analytics.sdk;

public interface EventSource {
    Object saveNetworkConfig(NetworkConfigurationEntity networkConfigurationEntity, kotlin.coroutines.Continuation callback);

    kotlinx.coroutines.flow.Flow<NetworkConfigurationEntity> observeNetworkConfig();
}
