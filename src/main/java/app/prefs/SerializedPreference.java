/*
 * Keeps one value in SharedPreferences as text produced by a kotlinx.serialization StringFormat,
 * and subclasses supply the KSerializer through getSerializer(). Reading decodes the stored string
 * and writing encodes it, using key and getPreferences() from the superclass.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.StringFormat;

public abstract class SerializedPreference<T> extends PreferenceEntry {

     public final StringFormat serializer;


    public SerializedPreference(StringFormat codec, Context context, String str) {
        super(context, str);
        this.serializer = codec;
    }

    public final T readValue() {
        Object obj = null;
        // An absent key reads as the default "", and a stored empty string is treated the same
        // way, so both yield null without calling the decoder. Any other text is decoded, and a
        // decode failure propagates to the caller.
        String string = getPreferences().getString(key, "");
        if (Intrinsics.areEqual(string, "")) {
            string = null;
        }
        if (string != null) {
            obj = serializer.decodeFromString(getSerializer(), string);
        }
        return (T) obj;
    }

    public final void writeValue(T obj) {
        Unit unit;
        // A null value calls remove() instead of storing an encoded value.
        if (obj != null) {
            String b = serializer.encodeToString(getSerializer(), obj);
            SharedPreferences.Editor edit = getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putString(key, b);
            edit.apply();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            remove();
        }
    }

    public abstract KSerializer getSerializer();


}
