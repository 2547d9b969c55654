/*
 * A property delegate that keeps a boolean in a fragment's arguments Bundle under the key "RETRY"
 * and caches it in memory. The first read loads the value from the arguments, defaulting to false.
 * Writes attach a new Bundle when the fragment has none, store the value there and refresh the
 * cache.
 */
package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FragmentBooleanDelegate implements ReadWriteProperty<Fragment, Boolean> {
    /**
     * Null until the first read or write. After that, getValue returns it without reading the
     * Bundle again, so later edits made directly to the arguments are not seen.
     */
    public Boolean cachedValue;
    public final boolean defaultValue = false;
    public final String key = "RETRY";

    @Override // kotlin.properties.ReadWriteProperty
    public final Boolean getValue(Fragment fragment, KProperty<?> property) {
        boolean z;
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Boolean isRetry = this.cachedValue;
        if (isRetry != null) {
            z = isRetry.booleanValue();
        } else {
            String str = this.key;
            boolean z2 = this.defaultValue;
            Bundle arguments = fragment.getArguments();
            // A missing key yields the default false. With no arguments at all the cache stays
            // null and the read throws below.
            this.cachedValue = arguments != null ? Boolean.valueOf(arguments.getBoolean(str, z2)) : null;
            Object obj = this.cachedValue;
            if (obj != null) {
                z = ((Boolean) obj).booleanValue();
            } else {
                throw new IllegalArgumentException();
            }
        }
        return z;
    }

    @Override // kotlin.properties.ReadWriteProperty
    public final void setValue(Fragment fragment, KProperty<?> property, Boolean isRetry) {
        // Unboxing happens before the other checks, so a null value throws NullPointerException.
        boolean booleanValue = isRetry.booleanValue();
        Intrinsics.checkNotNullParameter(fragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = this.key;
        Bundle arguments = fragment.getArguments();
        // A fragment without arguments gets a new Bundle attached so the value has somewhere to be
        // stored.
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        arguments.putBoolean(key, booleanValue);
        this.cachedValue = Boolean.valueOf(booleanValue);
    }
}
