/*
 * LRU cache with two behaviours fixed by its constructor. One is a size-budgeted cache of engine
 * resources; the other holds 500 entries whose keys go back to a shared pool. sizeOf and
 * onItemEvicted switch on mode, and trimMemory maps a memory-trim level to a target size.
 */
package app.imagecache;

import androidx.appcompat.app.q0_2;

import engine.Engine;
import engine.Resource;

import java.util.ArrayDeque;

import model.BatchSizeMapper;

import util.LruCache;

// Mode 0 sizes entries by their resource size and hands evicted ones to the owner;
// mode 1 returns evicted keys to the shared pool.
public final class BitmapLruCache extends LruCache
{
    public final int mode;
    /**
     * In mode 0 the constructor leaves this null, so evictions are recycled only once an owner has
     * been set.
     */
    public Object owner;

    public BitmapLruCache( long size )
    {
        super(size);
        mode = 0;
    }

    public BitmapLruCache( q0_2 listener )
    {
        super(500);
        mode = 1;
        owner = listener;
    }

    @Override
    public final int sizeOf( Object item )
    {
        switch (mode) {
            case 0: {
                Resource resource = (Resource) item;
                // A null entry counts as 1, so no entry has zero weight.
                return resource != null ? resource.getSize() : 1;
            }
            default:
                return 1;
        }
    }

    @Override
    public final void onItemEvicted( Object key, Object item )
    {
        switch (mode) {
            case 0: {
                Resource resource = (Resource) item;
                ResourceRemovedListener listener = (ResourceRemovedListener) owner;
                if( listener != null && resource != null ) {
                    ((Engine) listener).resourceRecycler.recycle(resource, true);
                }
                return;
            }
            default: {
                BatchSizeMapper mapper = (BatchSizeMapper) key;
                // Throws on a null key before it can be offered to the pool.
                mapper.getClass();
                ArrayDeque<BatchSizeMapper> arrayDeque = BatchSizeMapper.pool;
                // The pool is static and shared, so offers lock on it.
                synchronized (arrayDeque) {
                    arrayDeque.offer(mapper);
                }
            }
        }
    }

    // Clears the cache from level 40 up, halves it from level 20 up or at level 15.
    public final void trimMemory( int i )
    {
        long j;
        if( i >= 40 ) {
            j = 0;
        } else if( i >= 20 || i == 15 ) {
            synchronized( this ) {
                // Read under the cache lock because maxSize can change. Example: maxSize 1000 at
                // level 20 or 15 trims to 500, level 40 trims to 0 and evicts everything, and
                // level 10 leaves it alone.
                j = this.maxSize;
            }
            j /= 2;
        } else {
            return;
        }
        trimToSize(j);
    }
}
