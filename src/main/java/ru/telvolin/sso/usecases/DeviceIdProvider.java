package ru.telvolin.sso.usecases;

public interface DeviceIdProvider {
    /**
     * CachedDeviceIdProvider never returns null here; it throws instead.
     */
    String getDeviceId();
}
