/*
 * Wraps a SocketAdapterFactory and creates the real adapter the first time it sees a socket the
 * factory accepts. The delegate is created at most once, under this object's lock, and is then
 * shared by every later call whatever socket is passed. Until then, configureSocket does nothing
 * and getSelectedProtocol returns null.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import h8.n_2;

public final class LazySocketAdapter implements SocketAdapter {
    /**
     * Null until a matching socket is seen; reads and writes happen under this object's monitor.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory socketProvider;

    public LazySocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.socketProvider = socketAdapterFactory;
    }

    @Override // app.tls.SocketAdapter
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
        n_2.f(protocols, "protocols");
        SocketAdapter socketAdapter;
        synchronized (this) {
            if (this.delegate == null) {
                SocketAdapterFactory socketAdapterFactory = this.socketProvider;
                // A non-matching socket leaves delegate null, so a later call with a matching
                // socket can still create it.
                if (socketAdapterFactory.matchesSocket(socket)) {
                    this.delegate = socketAdapterFactory.create(socket);
                }
            }
            socketAdapter = this.delegate;
        }
        // Called after the lock is released, so concurrent callers may use the shared delegate at
        // the same time.
        if (socketAdapter != null) {
            socketAdapter.configureSocket(socket, hostname, protocols);
        }
    }

    @Override // app.tls.SocketAdapter
    public final String getSelectedProtocol(SSLSocket socket) {
        SocketAdapter socketAdapter;
        synchronized (this) {
            if (this.delegate == null) {
                SocketAdapterFactory socketAdapterFactory = this.socketProvider;
                if (socketAdapterFactory.matchesSocket(socket)) {
                    this.delegate = socketAdapterFactory.create(socket);
                }
            }
            socketAdapter = this.delegate;
        }
        if (socketAdapter == null) {
            return null;
        }
        return socketAdapter.getSelectedProtocol(socket);
    }

    @Override // app.tls.SocketAdapter
    public final boolean isSupported() {
        // Always reports support; whether it applies is decided per socket by matchesSocket.
        return true;
    }

    @Override // app.tls.SocketAdapter
    public final boolean matchesSocket(SSLSocket socket) {
        return this.socketProvider.matchesSocket(socket);
    }
}
