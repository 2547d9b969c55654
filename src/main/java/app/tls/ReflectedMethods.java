/*
 * Immutable holder for three reflection Method handles supplied by the caller; it neither looks
 * them up nor invokes them.
 */
package app.tls;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method getAlpnProtocol;
    public final Method setHostname;
    public final Method setUseSessionTickets;

    public ReflectedMethods(Method setUseSessionTickets, Method setHostname, Method getAlpnProtocol) {
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnProtocol = getAlpnProtocol;
    }
}
