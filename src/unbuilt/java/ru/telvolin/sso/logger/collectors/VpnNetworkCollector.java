package ru.telvolin.sso.logger.collectors;

import h8.Intrinsics;

import ru.telvolin.sso.logger.detectors.NamedLogSource;
import ru.telvolin.sso.logger.detectors.NetworkTypeDetector;
import ru.telvolin.sso.logger.detectors.VpnDetector;
import ru.telvolin.sso.logger.detectors.VpnDetectorImpl;

/**
 * Fills vpn and networkType, overwriting whatever an earlier collector put there.
 */
public final class VpnNetworkCollector implements Collector {
    public final VpnDetector vpnDetector;
    public final NamedLogSource networkDetector;

    /**
     * Takes concrete detector types but keeps them only through the VpnDetector and NamedLogSource
     * types.
     */
    public VpnNetworkCollector(VpnDetectorImpl vpnDetector,
                               NetworkTypeDetector networkDetector) {
        Intrinsics.f(vpnDetector, "vpnDetector");
        Intrinsics.f(networkDetector, "networkDetector");
        this.vpnDetector = vpnDetector;
        this.networkDetector = networkDetector;
    }

    @Override
    public final void collect(ExtraData data) {
        Intrinsics.f(data, "data");
        data.setVpn(vpnDetector.isVpnActive());
        data.setNetworkType(networkDetector.getName());
    }
}
