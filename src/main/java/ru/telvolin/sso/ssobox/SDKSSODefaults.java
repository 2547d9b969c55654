/*
 * Calls showAuthScreen with omitted arguments set to null: mask bit 1 clears the first and bit 2
 * the second, so mask 3 gives (null, null); a non-null last argument throws instead.
 */
package ru.telvolin.sso.ssobox;

public abstract class SDKSSODefaults {
    public static void showAuthScreen$default(SDKSSO sdkSSO, String str, String str2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showAuthScreen");
        }
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        sdkSSO.showAuthScreen(str, str2);
    }
}
