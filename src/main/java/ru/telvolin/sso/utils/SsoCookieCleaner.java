/*
 * Expires a fixed set of SSO cookies in the WebView cookie store by rewriting each one with an
 * empty value and a past expiry date, then flushing the store once. ssoCookies is the only input,
 * and clearCookies walks it and builds one Set-Cookie style string per entry.
 */
package ru.telvolin.sso.utils;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


public final class SsoCookieCleaner {
    public final static Set<SSOCookie> ssoCookies = SetsKt.setOf(
            new SSOCookie("MTSWebSSO", ".sso.example",    8),
            new SSOCookie("MTSWebSSO", ".sso.example",    "/amserver"),
            new SSOCookie("MTSWebSSOPersistent", null, 12)
    );

    public final static void clearCookies(CookieManager manager) {
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Iterator<SSOCookie> iterator = ssoCookies.iterator();
        while (iterator.hasNext()) {
            String[] pair = new String[1];
            SSOCookie cookie = iterator.next();
            Intrinsics.checkNotNullParameter(cookie, "ssoCookie");
            String name = cookie.getName();
            String url = cookie.getUrl();
            String path = cookie.getPath();
            String domain = cookie.getDomain();
            Intrinsics.checkNotNullParameter(name, "name");
            // A null URL fails this check and stops the loop, so later entries are not cleared and
            // flush is not reached.
            Intrinsics.checkNotNullParameter(url, "url");
            // Example: name N with domain D and no path joins to "N=; domain=D; expires=Thu, 01
            // Jan 1970 00:00:00 GMT". Domain and path are added only when non-null, matching the
            // attributes the cookie was stored with.
            pair[0] = name.concat("=");
            List list = new ArrayList<>(Arrays.asList(pair));
            if (domain != null) {
                list.add("domain=".concat(domain));
            }
            if (path != null) {
                list.add("path=".concat(path));
            }
            // An expiry date in the past makes the WebView drop the cookie
            list.add("expires=Thu, 01 Jan 1970 00:00:00 GMT");
            manager.setCookie(url, CollectionsKt.joinToString(list, "; ", "", "", -1, "...", null));
        }
        // flush writes the changed cookies to persistent storage once, after all entries, instead
        // of after each one.
        manager.flush();
    }
}
