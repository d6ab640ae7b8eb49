/*
 * Cache key that pairs an int with another CacheKey. Two keys compare equal, hash alike and feed
 * the same digest bytes only when both their ints and their inner keys match.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CombinedKey implements CacheKey {
    public final int value;
    public final CacheKey key;

    public CombinedKey(int i, CacheKey cacheKey) {
        this.value = i;
        this.key = cacheKey;
    }

    @Override // unnamed.CacheKey
    public final void updateDigest(MessageDigest messageDigest) {
        // The inner key is fed first and the int second, as four big-endian bytes (value 1 adds 00
        // 00 00 01). Swapping this order changes every digest built from these keys.
        this.key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.value).array());
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof CombinedKey)) {
            return false;
        }
        CombinedKey combinedKey = (CombinedKey) obj;
        return this.value == combinedKey.value && this.key.equals(combinedKey.key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode consistent with
        // equals.
        return BitmapUtil.hash(this.value, this.key);
    }
}
