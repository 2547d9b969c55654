package adid;

import android.content.Context;

/**
 * Reads the advertising id through Play services with this context.
 */
public final class AdIdSourceImpl implements AdIdSource {
    public final Context context;

    public AdIdSourceImpl(Context context) {
        this.context = context;
    }
}
