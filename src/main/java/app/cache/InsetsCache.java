/*
 * Keeps an InsetsModel through SerializedPreference under the name "insets_cache", handing the
 * base class the given Json instance and the model's serializer.
 */
package app.cache;

import android.content.Context;

import app.prefs.SerializedPreference;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import ru.welrovan.core.data.model.InsetsModel;

public final class InsetsCache extends SerializedPreference<InsetsModel> implements InsetsCacheProvider {
    public InsetsCache(Context context, Json widgetIdParser) {
        super(widgetIdParser, context, "insets_cache");
    }

    /**
     * Supplies the kotlinx.serialization serializer generated for InsetsModel, which the base
     * class needs to turn the model into stored data and back.
     */
    @Override // app.prefs.SerializedPreference
    public final KSerializer getSerializer() {
        return InsetsModel.Companion.serializer();
    }
}
