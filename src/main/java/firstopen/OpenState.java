package firstopen;

import app.cache.FirstOpenTimeCacheStore;
import app.cache.WithoutAuthCacheStore;

/**
 * When the app was first opened, and whether the auth prompt was answered (the without-auth flag,
 * true or false, is stored once the user chose).
 */
public final class OpenState implements FirstOpenTimeStore {
    public final FirstOpenTimeCacheStore firstOpenTime;
    public final WithoutAuthCacheStore preference;

    public OpenState(FirstOpenTimeCacheStore firstOpenTimeCache, WithoutAuthCacheStore withoutAuthCache) {
        this.firstOpenTime = firstOpenTimeCache;
        this.preference = withoutAuthCache;
    }

    /**
     * Stores the current time as the first open; an earlier time stays unless overwrite is set.
     */
    public final void record(boolean overwrite) {
        if (overwrite || firstOpenTime.readValue() == null) {
            firstOpenTime.writeValue(System.currentTimeMillis());
        }
    }

    /**
     * Passes once the app has been opened and the user went through the auth prompt, so a later
     * launch may go straight on to the installer.
     */
    public final boolean check() {
        return firstOpenTime.readValue() != null && preference.readValue() != null;
    }

    public final boolean isEnabled() {
        return check();
    }
}
