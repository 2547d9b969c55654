package ru.telvolin.sso.logger.detectors;

/**
 * Tells whether a VPN is active; null when it can't be known.
 */
public interface VpnDetector2 {
    Boolean isVpnActive();
}
