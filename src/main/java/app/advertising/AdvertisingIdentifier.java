/*
 * Supplies an advertising identifier and caches it, encrypted, in a preference store. On the first
 * call the store is empty, so it asks Google Play services' AdvertisingIdClient for the device id.
 * If that call fails, or the user has limited ad tracking, it falls back to a random UUID kept in
 * the holder's preference. The chosen id is encrypted with AesCipher and written once. Every call
 * then reads the stored value and decrypts it unless skipDecrypt is set.
 */
package app.advertising;

import app.crypto.AesCipher;
import app.prefs.PreferenceValue;

import logging.Logger2;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.jvm.internal.Intrinsics;

import adid.AdIdSource;
import adid.AdIdSourceImpl;

import java.util.UUID;

import device.IdentifierProvider;

import cache.AdvertisingIdCache;

public final class AdvertisingIdentifier implements IdentifierProvider {
    public final AdIdSource adIdSource;

    public final ProviderHolder holder;

    public final AdvertisingIdCache store;

    public final AesCipher cipher;

    public AdvertisingIdentifier(AdvertisingIdCache store, AdIdSource source, ProviderHolder holder, AesCipher aesCipher) {
        this.adIdSource = source;
        this.holder = holder;
        this.store = store;
        this.cipher = aesCipher;
    }

    @Override
    public final String getAdvertisingId(boolean skipDecrypt) {
        // The store must really be a PreferenceValue, or this cast throws ClassCastException. A
        // null stored value means no id has been cached yet.
        PreferenceValue preference = (PreferenceValue) this.store;
        if (preference.readValue() == null) {
            AdIdSourceImpl source = (AdIdSourceImpl) this.adIdSource;
            String advertisingId = null;
            try {
                // The source must be an AdIdSourceImpl, because its context is what the Play
                // services query uses.
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(source.context);
                advertisingId = adInfo.getId();
                if (adInfo.isLimitAdTrackingEnabled()) {
                    advertisingId = null;
                }
            } catch (Throwable th) {
                // Any failure, including Play services being unavailable, is logged and treated as
                // having no id.
                Logger2.INSTANCE.logError(th);
                advertisingId = null;
            }
            // Fall back to a locally stored random id
            if (advertisingId == null) {
                PreferenceValue preference2 = (PreferenceValue) this.holder.provider;
                advertisingId = (String) preference2.readValue();
                // The UUID is created only when none is stored, so the fallback id stays the same
                // across calls.
                if (advertisingId == null) {
                    String randomUUID = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(randomUUID, "toString(...)");
                    preference2.writeValue(randomUUID);
                    advertisingId = randomUUID;
                }
            }
            AesCipher aesCipher = this.cipher;
            aesCipher.getClass();
            preference.writeValue(AesCipher.encrypt(advertisingId, "PLACEHOLDER_ENCRYPTION_KEY_32CHR"));
        }
        String readValue = (String) preference.readValue();
        if (readValue != null) {
            // With skipDecrypt true the caller gets the stored ciphertext unchanged.
            if (!skipDecrypt) {
                AesCipher cipher = this.cipher;
                cipher.getClass();
                readValue = AesCipher.decrypt(readValue, "PLACEHOLDER_ENCRYPTION_KEY_32CHR");
            }
            if (readValue != null) {
                return readValue;
            }
        }
        // An empty string comes back when nothing is stored or when decryption yields null.
        return "";
    }
}
