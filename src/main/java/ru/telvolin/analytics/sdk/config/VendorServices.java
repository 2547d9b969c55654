package ru.telvolin.analytics.sdk.config;

/** Vendor service sets a device build may carry, matched against the device vendor. */
public enum VendorServices {
    GOOGLE,
    HUAWEI,
    ALLSERV,
    NOSERV
}
