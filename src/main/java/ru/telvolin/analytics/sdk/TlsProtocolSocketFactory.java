/*
 * An SSL socket factory that forces a fixed list of TLS protocol versions onto every socket it
 * creates. Each createSocket overload delegates to a default TLS context's factory and then passes
 * the result through applyProtocols. Cipher suite lists come unchanged from the delegate.
 */
package ru.telvolin.analytics.sdk;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsProtocolSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    /**
     * Names given to setEnabledProtocols; an unsupported name makes that call throw
     * IllegalArgumentException when a socket is created.
     */
    public final String[] protocols;

    public TlsProtocolSocketFactory(String[] protocols) throws KeyManagementException, NoSuchAlgorithmException {
        this.protocols = protocols;
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // defaults.
        sslContext.init(null, null, null);
        this.delegate = sslContext.getSocketFactory();
    }

    public final Socket applyProtocols(Socket socket) {
        // Non-SSL sockets pass through unchanged, and the protocol list replaces the socket's
        // enabled set rather than adding to it.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(this.protocols);
        }
        return socket;
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket() throws IOException {
        // The socket is not yet connected, so the protocols set here apply to its later handshake.
        Socket created = this.delegate.createSocket();
        return applyProtocols(created);
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes the underlying one.
        Socket created = this.delegate.createSocket(socket, host, port, autoClose);
        return applyProtocols(created);
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        // Connecting overloads set protocols after connecting but before the handshake, which
        // starts on first I/O or on startHandshake.
        Socket created = this.delegate.createSocket(host, port);
        return applyProtocols(created);
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        Socket created = this.delegate.createSocket(host, port, localAddress, localPort);
        return applyProtocols(created);
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket created = this.delegate.createSocket(address, port);
        return applyProtocols(created);
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket created = this.delegate.createSocket(address, port, localAddress, localPort);
        return applyProtocols(created);
    }
}
