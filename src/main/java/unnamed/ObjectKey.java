/*
 * Cache key that wraps any object. Equality and hash delegate to the wrapped object, and the disk
 * cache key is the bytes of its toString in the key charset.
 */
package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements CacheKey {
    public final Object key;

    public ObjectKey(Object obj) {
        // Checked before being stored, because every method below dereferences key.
        ChannelConstants.checkNotNull(obj);
        this.key = obj;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Objects that are equal must also give equal toString output; otherwise their keys match
        // in memory but differ on disk.
        messageDigest.update(this.key.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.key.equals(((ObjectKey) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + this.key + "}";
    }
}
