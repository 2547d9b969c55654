package app.config2;

import android.content.Context;

import app.device.DeviceProbe;

import lazy.Lazy;
import lazy.LazyFactory;

public final class ContextHolder {

    public final Context context;
    public final Lazy store;


    public ContextHolder(Context context) {
        this.context = context;
        // The context is kept as given. The store comes from LazyFactory and does not depend on
        // it.
        store = LazyFactory.create(DeviceProbe.FIREBASE_ANALYTICS);
    }
}
