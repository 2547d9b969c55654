/*
 * Copies the http.agent system property into the builder as the user agent.
 */
package ru.telvolin.sso.data.deviceid.collectors;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.deviceid.DeviceId;

public final class UserAgentCollector implements DeviceInfoCollector {
    @Override
    public final void collect(Context context, DeviceId.Builder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        String property = System.getProperty("http.agent");
        // An unset property becomes "", so the builder never receives null.
        if (property == null) {
            property = "";
        }
        builder.setUseragent(property);
    }
}
