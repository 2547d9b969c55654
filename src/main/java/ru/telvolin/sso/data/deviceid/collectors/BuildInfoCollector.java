/*
 * Fills the builder with platform, vendor, model, device name, language, time zone, default
 * version and OS release, taken from Android Build constants, global settings and the current
 * configuration.
 */
package ru.telvolin.sso.data.deviceid.collectors;


import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.TimeZone;


import ru.telvolin.sso.data.deviceid.DeviceId;

public final class BuildInfoCollector implements DeviceInfoCollector {
    @Override
    public final void collect(Context context, DeviceId.Builder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setAndroidPlatform();
        String str = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str, "MANUFACTURER");
        builder.setVendor(str);
        String str2 = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str2, "MODEL");
        builder.setModel(str2);
        String str3 = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(str3, "BRAND");
        builder.setName(str3);
        String str4 = "unknown";
        // The device_name global setting is read only on API 25 and later. When it is absent or
        // null, the name stays "unknown".
        if (Build.VERSION.SDK_INT >= 25) {
            String str5 = Settings.Global.getString(context.getContentResolver(), "device_name");
            if (str5 != null) {
                str4 = str5;
            }
        }
        // This replaces the BRAND value set above. The name therefore ends up as either the
        // device_name setting or "unknown".
        builder.setName(str4);
        // Locale lists exist from API 24, and their first entry is used. Older versions read the
        // single Configuration.locale.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale localeOrigin = context.getResources().getConfiguration().getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(localeOrigin, "{\n            context.re\u2026tion.locales[0]\n        }");
            // Only the language code is stored, for example "ru" for the locale ru_RU.
            String language = localeOrigin.getLanguage();
            Intrinsics.checkNotNullExpressionValue(language, "getCurrentLocale(context).language");
            builder.setLanguage(language);
        } else {
            Locale language2 = context.getResources().getConfiguration().locale;
            Intrinsics.checkNotNullExpressionValue(language2, "{\n            context.re\u2026guration.locale\n        }");
            String language3 = language2.getLanguage();
            Intrinsics.checkNotNullExpressionValue(language3, "getCurrentLocale(context).language");
            builder.setLanguage(language3);
        }
        String str6 = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(str6, "getDefault().id");
        builder.setTimeZone(str6);
        builder.setDefaultVersion();
        // For example, a RELEASE of "13" gives "Android 13".
        builder.setOsVersion("Android " + Build.VERSION.RELEASE);
    }
}
