/*
 * Bundles a ringtone manager, an asset manager and a configuration into one immutable object,
 * assigned once in the constructor and read by callers through public final fields.
 */
package app.device;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.media.RingtoneManager;

public final class SystemServices {
    public final RingtoneManager ringtoneManager;
    public final AssetManager assets;
    public final Configuration configuration;

    public SystemServices(RingtoneManager ringtoneManager, AssetManager assetManager, Configuration configuration) {
        this.ringtoneManager = ringtoneManager;
        this.assets = assetManager;
        this.configuration = configuration;
    }
}
