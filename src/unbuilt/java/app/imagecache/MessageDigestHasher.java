/*
 * Holds a MessageDigest beside its own BufferPool, which it hands out through BufferPoolProvider.
 */
package app.imagecache;

import java.security.MessageDigest;

import pool.BufferPool;
import pool.BufferPoolProvider;

public final class MessageDigestHasher implements BufferPoolProvider {
    public final BufferPool bufferPool = new BufferPool();
    public final MessageDigest digest;

    public MessageDigestHasher(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final BufferPool getBufferPool() {
        return this.bufferPool;
    }
}
