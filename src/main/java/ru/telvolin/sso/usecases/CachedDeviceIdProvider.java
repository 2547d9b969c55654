/*
 * Supplies a device id string, resolving it once from account user data and then serving the
 * in-memory copy. It prefers a parsable 'deviceIdNew' entry. Failing that, it derives an id from
 * the older 'deviceId' entry, or from the Context when there is none. saveDeviceId writes the
 * result back under 'deviceIdNew' so later instances find it.
 */
package ru.telvolin.sso.usecases;

import kotlin.text.StringsKt;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;


import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.data.deviceid.DeviceId;

public final class CachedDeviceIdProvider implements DeviceIdProvider {
    public final AccountManager2 am;
    /**
     * Null or blank means the id is not yet resolved; getDeviceId fills it.
     */
    public String cachedDeviceId;
    public final Context context;

    public CachedDeviceIdProvider(Context context, AccountManager2 am) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(am, "am");
        this.context = context;
        this.am = am;
    }

    public final void saveDeviceId(String deviceId) {
        this.am.setUserData("deviceIdNew", deviceId);
        this.cachedDeviceId = deviceId;
    }

    @Override
    public final String getDeviceId() {
        DeviceId deviceId;
        String str = this.cachedDeviceId;
        if (str == null || StringsKt.isBlank(str)) {
            String str2 = this.am.getUserData("deviceIdNew");
            if (str2 != null) {
                deviceId = DeviceId.Companion.parse(str2);
            } else {
                deviceId = null;
            }
            if (deviceId != null) {
                this.cachedDeviceId = deviceId.encode();
            } else {
                // Reached when 'deviceIdNew' is absent or fails to parse.
                String str3 = this.am.getUserData("deviceId");
                if (str3 == null || str3.length() == 0) {
                    // With no old entry either, a fresh id is built from the Context and stored.
                    saveDeviceId(DeviceId.Companion.fromContext(this.context).encode());
                } else {
                    DeviceId.Companion deviceIdFactory = DeviceId.Companion;
                    DeviceId parse = deviceIdFactory.parse(str3);
                    if (parse == null) {
                        parse = deviceIdFactory.fromContext(this.context);
                    }
                    // Reached only when 'deviceIdNew' holds text that failed to parse at the top;
                    // it is parsed again and, if that is still null, replaced by withVersion of
                    // the old id.
                    if (!(str2 == null || str2.length() == 0)) {
                        String uuid = parse.getUuid();
                        DeviceId parse2 = deviceIdFactory.parse(str2);
                        if (parse2 == null) {
                            parse2 = deviceIdFactory.withVersion(parse);
                            this.am.setUserData("deviceIdNew", parse2.encode());
                        }
                        // The candidate is kept only if it shares the old id's uuid and carries
                        // version '5.2.2'; otherwise a new version-stamped id built from the old
                        // one is saved.
                        if (Intrinsics.areEqual(uuid, parse2.getUuid()) && Intrinsics.areEqual(parse2.getVersion(), "5.2.2")) {
                            this.cachedDeviceId = parse2.encode();
                        } else {
                            saveDeviceId(deviceIdFactory.withVersion(parse).encode());
                        }
                    } else {
                        saveDeviceId(deviceIdFactory.withVersion(parse).encode());
                    }
                }
            }
        }
        String str4 = this.cachedDeviceId;
        if (str4 != null) {
            return str4;
        }
        // sneakyThrow itself throws, so the value it returns is never used.
        throw sneakyThrow(new Exception("deviceId is null, check account created, accountManager might be not initialized"));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
