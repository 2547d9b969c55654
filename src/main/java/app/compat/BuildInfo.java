/*
 * Reads Android's Build.VERSION.SDK_INT by reflection once, when the class is initialised, and
 * exposes it as sdkInt. The value stays null if the class or field cannot be read, the field does
 * not hold an Integer, or the value is not positive, as on a plain JVM where android.os.Build is
 * absent.
 */
package app.compat;

import java.lang.reflect.Field;

final class BuildInfo {
    public static final BuildInfo INSTANCE = new BuildInfo();

    public static final Integer sdkInt;

    static {
        Integer sdk;
        try {
            Class<?> versionClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = versionClass.getField("SDK_INT");
            Object sdkIntObj = sdkIntField.get(null);
            if (sdkIntObj instanceof Integer) {
                sdk = (Integer) sdkIntObj;
            } else {
                sdk = null;
            }
        } catch (Throwable e) {
            sdk = null;
        }
        if (sdk != null && sdk > 0) {
            // successfully got any >0 sdk value
            sdkInt = sdk;
        } else {
            sdkInt = null;
        }
    }
}
