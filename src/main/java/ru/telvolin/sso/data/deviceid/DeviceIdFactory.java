/*
 * Builds DeviceId fingerprints. create gives each id a random UUID, then runs every collector in
 * turn over one shared builder before building. withVersion copies an existing id field by field
 * but puts a fixed string in one position.
 */
package ru.telvolin.sso.data.deviceid;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import ru.telvolin.sso.data.deviceid.collectors.BuildInfoCollector;
import ru.telvolin.sso.data.deviceid.collectors.DeviceInfoCollector;
import ru.telvolin.sso.data.deviceid.collectors.IpAddressCollector;
import ru.telvolin.sso.data.deviceid.collectors.ScreenSizeCollector;
import ru.telvolin.sso.data.deviceid.collectors.UserAgentCollector;


public final class DeviceIdFactory {
    public static final List<DeviceInfoCollector> collectors;

    static {
        // Collectors run in this list order on the same builder, so if two of them set the same
        // field, the later one wins.
        collectors = CollectionsKt.listOf(new DeviceInfoCollector[]{new BuildInfoCollector(), new IpAddressCollector(), new UserAgentCollector(), new ScreenSizeCollector()});
    }

    public static DeviceId withVersion(DeviceId oldDeviceId) {
        Intrinsics.checkNotNullParameter(oldDeviceId, "oldDeviceId");
        // The tenth argument comes from no field of oldDeviceId. Every other value, the UUID
        // included, is carried over unchanged.
        return new DeviceId(oldDeviceId.getUuid(), oldDeviceId.getPlatform(), oldDeviceId.getVendor(), oldDeviceId.getModel(), oldDeviceId.getName(), oldDeviceId.getIpAddress(), oldDeviceId.getTimeZone(), oldDeviceId.getLanguage(), oldDeviceId.getUseragent(), "5.2.2", oldDeviceId.getScreen(), oldDeviceId.getOsVersion());
    }

    public static DeviceId create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DeviceId.Builder builder = new DeviceId.Builder();
        // Each call draws a new random UUID, so two create calls give ids with different uuid
        // values.
        String str = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(str, "randomUUID().toString()");
        builder.setUuid(str);
        Iterator<DeviceInfoCollector> it = collectors.iterator();
        while (it.hasNext()) {
            it.next().collect(context, builder);
        }
        return builder.build();
    }
}
