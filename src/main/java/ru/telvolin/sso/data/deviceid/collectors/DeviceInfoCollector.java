/*
 * Defines one step that reads device data through a Context and writes it into a shared DeviceId
 * builder.
 */
package ru.telvolin.sso.data.deviceid.collectors;

import android.content.Context;

import ru.telvolin.sso.data.deviceid.DeviceId;

public interface DeviceInfoCollector {
    void collect(Context context, DeviceId.Builder builder);
}
