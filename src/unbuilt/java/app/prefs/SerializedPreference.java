package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.a0_2;

import codec.StringCodec;

import runtime.Intrinsics;

import kotlin.Unit;

import kotlinx.serialization.KSerializer;

/**
 * Stores one object as a string, encoded by the codec with the KSerializer the subclass supplies.
 */
public abstract class SerializedPreference extends a0_2 {

    private static final SerializedPreferenceCompanion Companion = new SerializedPreferenceCompanion();
     public final StringCodec serializer;


    public SerializedPreference(StringCodec codec, Context context, String str) {
        super(context, str);
        this.serializer = codec;
    }

    public final Object readValue() {
        Object obj = null;
        String string = e().getString((String) a, "");
        // An empty string is treated like a missing key, so neither value reaches the decoder and
        // both read as null.
        if (Intrinsics.areEqual(string, "")) {
            string = null;
        }
        if (string != null) {
            obj = serializer.decode(getSerializer(), string);
        }
        return obj;
    }

    public final void writeValue2(Object obj) {
        Unit unit;
        // A null value calls c() instead of storing an encoded value.
        if (obj != null) {
            String b = serializer.encode(getSerializer(), obj);
            SharedPreferences.Editor edit = e().edit();
            Intrinsics.checkNotNullExpressionValue(edit, "editor");
            edit.putString((String) a, b);
            edit.apply();
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            c();
        }
    }

    public abstract KSerializer getSerializer();


}
