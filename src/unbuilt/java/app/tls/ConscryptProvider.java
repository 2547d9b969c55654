/*
 * Factory for sockets whose class name is tested against packagePrefix plus a dot. create walks up
 * the socket's superclass chain and returns an adapter bound to the nearest class whose simple
 * name is OpenSSLSocketImpl.
 */
package app.tls;

import javax.net.ssl.SSLSocket;

import h8.n_2;

import o8.x_2;

public final class ConscryptProvider implements SocketAdapterFactory {
    public final String packagePrefix = "com.google.android.gms.org.conscrypt";

    @Override // app.tls.SocketAdapterFactory
    public final SocketAdapter create(SSLSocket socket) {
        Class<?> socketClass = socket.getClass();
        Class<?> current = socketClass;
        // Walk up the hierarchy until the OpenSSL socket implementation is found.
        while (!n_2.a(current.getSimpleName(), "OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                // Running past the top of the hierarchy without a match raises AssertionError,
                // built from the socket's own class.
                throw new AssertionError(n_2.k(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new ConscryptSocketAdapter(current);
    }

    @Override // app.tls.SocketAdapterFactory
    public final boolean matchesSocket(SSLSocket socket) {
        return x_2.q(socket.getClass().getName(), n_2.k(".", this.packagePrefix), false);
    }
}
