/*
 * Accepts only BCSSLSocket instances, and only while PlatformInfo reports availability. create
 * returns a new BouncyCastleAdapter on every call.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

import platform.PlatformInfo;

public final class BouncyCastleSocketAdapter implements SocketAdapterFactory {
    @Override // app.tls.SocketAdapterFactory
    public final SocketAdapter create(SSLSocket socket) {
        return new BouncyCastleAdapter();
    }

    @Override // app.tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket socket) {
        return PlatformInfo.instance.isAvailable() && (socket instanceof BCSSLSocket);
    }
}
