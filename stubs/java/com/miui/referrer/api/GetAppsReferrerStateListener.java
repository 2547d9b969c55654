// Stand-in for the Xiaomi GetApps install-referrer API's listener (com.miui.referrer, not served). AppsFlyer's SDK
// names it in a class it loads at init; with it present the JVM accepts that class, while AppsFlyer finds no
// GetApps referrer client and skips that source.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
