/*
 * Fills the brand, model and OS fields of ExtraData from android.os.Build, with the OS written as
 * "Android " followed by the release string, for example "Android 14".
 */
package ru.telvolin.sso.logger.collectors;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoCollector implements Collector {
    @Override
    public final void collect(ExtraData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        data.setBrand(Build.BRAND);
        data.setModel(Build.MODEL);
        data.setOs("Android " + Build.VERSION.RELEASE);
    }
}
