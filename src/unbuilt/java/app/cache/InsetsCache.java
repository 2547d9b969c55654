package app.cache;

import android.content.Context;

import app.prefs.SerializedPreference;

import kotlinx.serialization.KSerializer;

import parsers.WidgetIdParser;

import ru.welrovan.core.data.model.InsetsModel;

public final class InsetsCache extends SerializedPreference implements InsetsStore {
    private static final InsetsProvider Companion = new InsetsProvider();

    public InsetsCache(Context context, WidgetIdParser widgetIdParser) {
        super(widgetIdParser, context, "insets_cache");
    }

    /**
     * Gives the base class the InsetsModel serializer, so stored values follow the shape of
     * InsetsModel.
     */
    @Override // app.prefs.SerializedPreference
    public final KSerializer getSerializer() {
        return InsetsModel.Companion.serializer();
    }
}
