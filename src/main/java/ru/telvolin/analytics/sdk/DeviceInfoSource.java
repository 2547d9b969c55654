/*
 * Queries device facts as strings and flags: brand, model, OS and SDK versions, Android level
 * thresholds and which vendor service sets are present. clear takes no arguments and returns
 * nothing.
 */
package ru.telvolin.analytics.sdk;

/** Device and SDK build facts: brand, model, OS, vendor services. */
public interface DeviceInfoSource {
    void clear();
    String getBrand();
    String getManufacturer();
    String getModel();
    String getOsVersion();
    String getPlatform();
    String getSdkVersion();
    boolean isAllServicesAvailable();
    boolean isAndroid11OrNewer();
    boolean isAndroid13OrNewer();
    boolean isAndroid6OrNewer();
    boolean isAndroid7OrNewer();
    boolean isAndroid9OrNewer();
    boolean isGoogleAvailable();
    boolean isHuaweiAvailable();
    boolean isNoServicesAvailable();
}
