/*
 * Set of Route objects shared between threads, with every access locked on the set itself. Type 1
 * selects an insertion-ordered set, and any other value an unordered hash set.
 */
package app.versioning;

import headers.Route;

import runtime.Intrinsics;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteRegistry {
    public static volatile RouteRegistry instance;

    public final HashSet routes;

    public RouteRegistry(int type) {
        if (type != 1) {
            this.routes = new HashSet();
        } else {
            this.routes = new LinkedHashSet();
        }
    }

    public final void removeRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        synchronized (this.routes) {
            this.routes.remove(route);
        }
    }

    public final Set getRoutes() {
        Set unmodifiableSet;
        HashSet hashSet = this.routes;
        synchronized (hashSet) {
            // The lock covers only creating the view. The result is a read-only live view rather
            // than a copy, so iterating it later sees removals made after this call.
            unmodifiableSet = Collections.unmodifiableSet(hashSet);
        }
        return unmodifiableSet;
    }
}
