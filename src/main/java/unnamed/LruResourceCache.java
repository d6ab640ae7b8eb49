/*
 * Size-bounded cache over an access-ordered LinkedHashMap, so iteration starts at the least
 * recently used entry. put adds each value's size from getSize, which counts 1 per entry unless a
 * subclass overrides it. trimToSize then removes entries from the head until the total fits,
 * calling onItemEvicted for each removed value. get, put and trimToSize synchronize on this
 * instance, and clear and putResource go through them.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruResourceCache<T, Y> {
    public final LinkedHashMap cache;
    public long currentSize;
    public final long maxSize;

    public int getSize(Y y) {
        return 1;
    }

    public final synchronized Y get(T t) {
        return (Y) this.cache.get(t);
    }

    public void onItemEvicted(T t, Y y) {
    }

    public final synchronized void trimToSize(long j) {
        while (this.currentSize > j) {
            Iterator it = this.cache.entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            Object value = entry.getValue();
            this.currentSize -= getSize((Y) value);
            Object key = entry.getKey();
            it.remove();
            onItemEvicted((T) key, (Y) value);
        }
    }

    public LruResourceCache(long j) {
        // The true flag orders entries by access, so get moves an entry to the tail and the head
        // becomes the next eviction candidate.
        this.cache = new LinkedHashMap(100, 0.75f, true);
        this.currentSize = 0L;
        this.maxSize = j;
    }

    public final synchronized Y put(T t, Y y) {
        Y y2;
        long size = getSize(y);
        // A value as large as the whole budget or larger is never stored. With maxSize 10, a size
        // of 10 is rejected, reported as evicted at once, and null is returned.
        if (size >= this.maxSize) {
            onItemEvicted(t, y);
            y2 = null;
        } else {
            // A null value adds no size. The size of any value it replaces is taken back just
            // below.
            if (y != null) {
                this.currentSize += size;
            }
            Y y3 = (Y) this.cache.put(t, y);
            if (y3 != null) {
                this.currentSize -= getSize(y3);
                // Putting back a value equal to the old one does not report the old one as
                // evicted.
                if (!y3.equals(y)) {
                    onItemEvicted(t, y3);
                }
            }
            trimToSize(this.maxSize);
            y2 = y3;
        }
        return y2;
    }

    public final void clear() {
        trimToSize(0L);
    }

    public CachedResource putResource(CacheKey key, CachedResource resource) {
        return (CachedResource) put((T) key, (Y) resource);
    }
}
