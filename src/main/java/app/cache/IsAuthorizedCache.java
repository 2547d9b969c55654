/*
 * Binds a Boolean PreferenceValue to the name "is_authorized_cache", exposed as an
 * AuthorizedCache.
 */
package app.cache;

import android.content.Context;

import app.prefs.PreferenceValue;

public final class IsAuthorizedCache extends PreferenceValue<Boolean> implements AuthorizedCache {
    public IsAuthorizedCache(Context context) {
        super(context, 0, "is_authorized_cache");
    }
}
