package ru.telvolin.sso.usecases;

import android.content.Context;

import h8.n_2;

import o8.x_2;

import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.data.deviceid.DeviceId;

/**
 * Resolves the device id once and keeps it in memory; later calls return the cached value.
 */
public final class CachedDeviceIdProvider implements DeviceIdProvider {
    public final AccountManager2 am;
    public String cachedDeviceId;
    public final Context context;

    public CachedDeviceIdProvider(Context context, AccountManager2 am) {
        n_2.f(context, "context");
        n_2.f(am, "am");
        this.context = context;
        this.am = am;
    }

    /**
     * Writes storage under "deviceIdNew" first, then updates the cache.
     */
    public final void saveDeviceId(String deviceId) {
        this.am.put("deviceIdNew", deviceId);
        this.cachedDeviceId = deviceId;
    }

    @Override
    public final String getDeviceId() {
        DeviceId deviceId;
        String str = this.cachedDeviceId;
        if (str == null || x_2.l(str)) {
            String str2 = this.am.get("deviceIdNew");
            if (str2 != null) {
                deviceId = DeviceId.Companion.parse(str2);
            } else {
                deviceId = null;
            }
            // A parseable "deviceIdNew" entry wins over the older "deviceId" key.
            if (deviceId != null) {
                this.cachedDeviceId = deviceId.encode();
            } else {
                String str3 = this.am.get("deviceId");
                if (str3 == null || str3.length() == 0) {
                    // With neither key usable, a fresh id is built from the context and stored.
                    saveDeviceId(DeviceId.Companion.fromContext(this.context).encode());
                } else {
                    DeviceId.DeviceIdFactory deviceIdFactory = DeviceId.Companion;
                    DeviceId parse = deviceIdFactory.parse(str3);
                    if (parse == null) {
                        // An unparseable "deviceId" value is replaced by one built from the
                        // context.
                        parse = deviceIdFactory.fromContext(this.context);
                    }
                    // Here a non-empty "deviceIdNew" failed to parse above, so the stored new id
                    // is compared with or rebuilt from the older one.
                    if (!(str2 == null || str2.length() == 0)) {
                        String uuid = parse.getUuid();
                        DeviceId parse2 = deviceIdFactory.parse(str2);
                        if (parse2 == null) {
                            parse2 = deviceIdFactory.fromDeviceId(parse);
                            this.am.put("deviceIdNew", parse2.encode());
                        }
                        // The new id is kept only if it has the older id's uuid and version
                        // "5.2.2"; otherwise it is rebuilt from the older id.
                        if (n_2.a(uuid, parse2.getUuid()) && n_2.a(parse2.getVersion(), "5.2.2")) {
                            this.cachedDeviceId = parse2.encode();
                        } else {
                            saveDeviceId(deviceIdFactory.fromDeviceId(parse).encode());
                        }
                    } else {
                        saveDeviceId(deviceIdFactory.fromDeviceId(parse).encode());
                    }
                }
            }
        }
        String str4 = this.cachedDeviceId;
        if (str4 != null) {
            return str4;
        }
        // Reached only when the chosen id encoded to null.
        throw sneakyThrow(new Exception("deviceId is null, check account created, accountManager might be not initialized"));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
