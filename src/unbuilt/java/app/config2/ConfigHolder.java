package app.config2;

import app.device.DeviceProbe;

import lazy.Lazy;
import lazy.LazyFactory;

public final class ConfigHolder {

    /**
     * This follows the same pattern as ContextHolder, but for DeviceProbe.CRASHLYTICS and without
     * a context.
     */
    public final Lazy store = LazyFactory.create(DeviceProbe.CRASHLYTICS);
}
