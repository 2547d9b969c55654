/*
 * Captures device and OS details from android.os.Build once, at construction, and serves them
 * through the DeviceInfoSource getters. Each vendor service flag is computed by testing whether
 * the fixed vendor string contains that VendorServices name in lower case. The version checks
 * compare the stored API level against fixed thresholds. All fields are final, so no value changes
 * after construction.
 */
package ru.telvolin.analytics.sdk;

import android.os.Build;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.telvolin.analytics.sdk.config.VendorServices;

public final class DeviceInfo implements DeviceInfoSource {
    public final boolean allServicesAvailable;
    public final String brand;
    public final boolean googleAvailable;
    public final boolean huaweiAvailable;
    public final String manufacturer;
    public final String model;
    public final boolean noServicesAvailable;
    public final String osVersion;
    public final String platform = "Android";
    /**
     * The API level is read once, and every isAndroid...OrNewer check compares against this value.
     */
    public final int sdkInt = Build.VERSION.SDK_INT;
    public final String sdkVersion;
    public final String vendor;

    public DeviceInfo() {
        String str = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str, "RELEASE");
        this.osVersion = str;
        // The vendor is fixed, so the four availability flags computed below are the same on every
        // device.
        this.vendor = "google";
        // With vendor "google", GOOGLE gives true, while HUAWEI, ALLSERV and NOSERV give false,
        // because "huawei", "allserv" and "noserv" are not substrings of "google".
        this.googleAvailable = isVendorAvailable(VendorServices.GOOGLE);
        this.huaweiAvailable = isVendorAvailable(VendorServices.HUAWEI);
        this.allServicesAvailable = isVendorAvailable(VendorServices.ALLSERV);
        this.noServicesAvailable = isVendorAvailable(VendorServices.NOSERV);
        this.sdkVersion = "1.5.1";
        String str2 = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str2, "MANUFACTURER");
        this.manufacturer = str2;
        String str3 = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str3, "BRAND");
        this.brand = str3;
        String str4 = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str4, "MODEL");
        this.model = str4;
        Intrinsics.checkNotNullExpressionValue(Build.DEVICE, "DEVICE");
        Intrinsics.checkNotNullExpressionValue(Build.PRODUCT, "PRODUCT");
    }

    /**
     * Lower-cases the enum constant name with Locale.ROOT so the result does not depend on the
     * device locale, then runs a case-sensitive substring test on the vendor string; GOOGLE
     * becomes "google", which "google" contains.
     */
    public final boolean isVendorAvailable(VendorServices vendorServices) {
        String str = this.vendor;
        String name = vendorServices.name();
        Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return StringsKt.contains(str, lowerCase, false);
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final void clear() {
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final String getBrand() {
        return this.brand;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final String getModel() {
        return this.model;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final String getOsVersion() {
        return this.osVersion;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final String getPlatform() {
        return this.platform;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isAllServicesAvailable() {
        return this.allServicesAvailable;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isAndroid11OrNewer() {
        // The thresholds are API levels 30, 33, 23, 24 and 28, for Android 11, 13, 6, 7 and 9; a
        // device exactly at a threshold counts as newer.
        return this.sdkInt >= 30;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isAndroid13OrNewer() {
        return this.sdkInt >= 33;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isAndroid6OrNewer() {
        return this.sdkInt >= 23;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isAndroid7OrNewer() {
        return this.sdkInt >= 24;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isAndroid9OrNewer() {
        return this.sdkInt >= 28;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isGoogleAvailable() {
        return this.googleAvailable;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isHuaweiAvailable() {
        return this.huaweiAvailable;
    }

    @Override // ru.telvolin.analytics.sdk.DeviceInfoSource
    public final boolean isNoServicesAvailable() {
        return this.noServicesAvailable;
    }
}
