package installstate;

import android.content.Context;

import app.prefs.PreferenceValue;
import cache.WasInstallerClosedCache;

public final class WasInstallerClosedStore extends PreferenceValue<Boolean> implements WasInstallerClosedCache {
    public WasInstallerClosedStore(Context context) {
        super(context, 0, "was_installer_closed_cache");
    }
}
