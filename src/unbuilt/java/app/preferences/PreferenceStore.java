/*
 * Lazily initialized SharedPreferences writer. Each put method first makes sure prefs exists by
 * asking the executor to load it with the app context. If prefs is still null straight after that
 * request, the method returns without storing anything. Because loading is handed to the executor,
 * early writes can be dropped until prefs has been assigned. Writes go through apply, so they are
 * committed asynchronously.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.k0_2;

import core.AppInstance;

import logging.Logger;

import java.util.concurrent.ExecutorService;

public final class PreferenceStore {
    public static final Logger logger = Logger.getInstance();
    public static PreferenceStore instance;
    public final ExecutorService executor;
    /**
     * Volatile so that an assignment made on another thread is visible to the unsynchronized null
     * checks in the put methods.
     */
    public volatile SharedPreferences prefs;

    public PreferenceStore(ExecutorService executor) {
        this.executor = executor;
    }

    // Returns null while the app instance is not available yet.
    public static Context getAppContext() {
        // This first call only probes whether getInstance throws IllegalStateException; the
        // instance is fetched again below for actual use.
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppInstance app = AppInstance.getInstance();
        app.ensureInitialized();
        return app.context;
    }

    public final synchronized void initPreferences(Context context) {
        // The null check stops new requests once prefs is set, but several tasks can still be
        // queued before then. A null context queues none.
        if (this.prefs == null && context != null) {
            this.executor.execute(new k0_2(19, this, context));
        }
    }

    public final void putBoolean(String key, boolean value) {
        if (this.prefs == null) {
            initPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void putDouble(String key, double value) {
        if (this.prefs == null) {
            initPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // The double is stored as its raw 64-bit pattern in a long, so readers must convert it
        // back with Double.longBitsToDouble. For example, 1.0 is stored as 0x3FF0000000000000.
        this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    /**
     * Unlike the other setters, this one takes the value before the key.
     */
    public final void putLong(long value, String key) {
        if (this.prefs == null) {
            initPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    public final void putString(String key, String value) {
        if (this.prefs == null) {
            initPreferences(getAppContext());
            if (this.prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing anything.
        if (value == null) {
            this.prefs.edit().remove(key).apply();
        } else {
            this.prefs.edit().putString(key, value).apply();
        }
    }
}
