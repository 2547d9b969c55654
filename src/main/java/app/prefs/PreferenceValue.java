/*
 * Gives typed read and write access to one SharedPreferences entry, with kind choosing Boolean,
 * Long or String handling. Reads return null when the key is absent. Writes treat null as a
 * request to delete the entry through remove().
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import storage.StoredValue;

import kotlin.Unit;

/**
 * Each instance holds one preference whose type is fixed by kind. The key is the superclass field
 * key, and the preferences come from getPreferences().
 */
public abstract class PreferenceValue<T> extends PreferenceEntry implements StoredValue<T> {

    // 0 = Boolean, 1 = Long, otherwise String
    public final int kind;

    public PreferenceValue(Context context, int i, String str) {
        super(context, str);
        kind = i;
    }

    /**
     * Checking contains first is what lets an absent key read as null rather than as the getter
     * defaults false, 0 or null. For example, a Long preference that was never written returns
     * null, not 0.
     */
    public final T readValue() {
        int i = kind;
        Object obj = null;
        switch (i) {
            case 0:
                if (getPreferences().contains(key)) {
                    obj = Boolean.valueOf(getPreferences().getBoolean(key, false));
                }
                return (T) obj;
            case 1:

                if (getPreferences().contains(key)) {
                    obj = Long.valueOf(getPreferences().getLong(key, 0L));
                }
                return (T) obj;
            default:
                if (getPreferences().contains(key)) {
                    obj = getPreferences().getString(key, null);
                }
                return (T) obj;
        }
    }

    /**
     * A null value calls remove() instead of writing. A non-null value must match kind, or the cast
     * throws ClassCastException.
     */
    public final void writeValue(T obj) {
        Unit unit;
        Unit unit2;
        final int i = kind;
        switch (i) {
            case 0:
                // For kinds 0 and 1, unit records whether a write happened. It stays null only for
                // a null argument, and that is what sends control to remove().
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    boolean booleanValue = bool.booleanValue();
                    SharedPreferences.Editor edit = getPreferences().edit();
                    Intrinsics.checkNotNullExpressionValue(edit, "editor");
                    edit.putBoolean(key, booleanValue);
                    // apply() commits the edit asynchronously, so later reads on this preferences
                    // object see the new value at once even if it reaches disk later.
                    edit.apply();
                    unit2 = Unit.INSTANCE;
                } else {
                    unit2 = null;
                }
                if (unit2 == null) {
                    remove();
                    return;
                }
                return;
            case 1:
                Long l = (Long) obj;
                if (l != null) {
                    long longValue = l.longValue();
                    SharedPreferences.Editor edit2 = getPreferences().edit();
                    Intrinsics.checkNotNullExpressionValue(edit2, "editor");
                    edit2.putLong(key, longValue);
                    edit2.apply();
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    remove();
                    return;
                }
                return;
            default:
                // Every kind other than 0 and 1, including negative ones, takes the String path.
                writeString((String) obj);
                return;
        }
    }

    /**
     * Writes str under key, or removes the entry when str is null. An empty string is stored as it
     * is and reads back as an empty string.
     */
    public final void writeString(String str) {
        Unit unit3;
        if (str != null) {
            SharedPreferences.Editor edit3 = getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(edit3, "editor");
            edit3.putString(key, str);
            edit3.apply();
            unit3 = Unit.INSTANCE;
        } else {
            unit3 = null;
        }
        if (unit3 == null) {
            remove();
        }
    }




}
