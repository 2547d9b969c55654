/*
 * Writes the VPN state and a network-type name into ExtraData. Both detectors are queried on each
 * collect call, so the values reflect the moment of collection, not of construction.
 */
package ru.telvolin.sso.logger.collectors;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.logger.detectors.NamedLogSource;
import ru.telvolin.sso.logger.detectors.NetworkTypeDetector;
import ru.telvolin.sso.logger.detectors.VpnDetector;
import ru.telvolin.sso.logger.detectors.VpnDetector;

public final class VpnNetworkCollector implements Collector {
    public final VpnDetector vpnDetector;
    /**
     * Stored as the more general NamedLogSource because only getName is used, though the
     * constructor still requires a NetworkTypeDetector.
     */
    public final NamedLogSource networkDetector;

    public VpnNetworkCollector(VpnDetector vpnDetector,
                               NetworkTypeDetector networkDetector) {
        Intrinsics.checkNotNullParameter(vpnDetector, "vpnDetector");
        Intrinsics.checkNotNullParameter(networkDetector, "networkDetector");
        this.vpnDetector = vpnDetector;
        this.networkDetector = networkDetector;
    }

    @Override
    public final void collect(ExtraData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.setVpn(vpnDetector.isVpnActive());
        data.setNetworkType(networkDetector.getName());
    }
}
