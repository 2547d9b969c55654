package resources;

import android.content.Context;
import android.content.res.Resources;

/**
 * The app's resources, for classes built outside a screen (MtsTracker reads its flow id here).
 */
public final class ResourceProvider {
    public final Resources resources;

    public ResourceProvider(Context context) {
        this.resources = context.getResources();
    }
}
