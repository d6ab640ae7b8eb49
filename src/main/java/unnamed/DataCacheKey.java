/*
 * Cache key made of a source key and a signature key. Digest, equality and hash code all use both
 * parts.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {
  public final Key sourceKey;
  public final Key signature;

  public DataCacheKey(Key key, Key key2) {
    this.sourceKey = key;
    this.signature = key2;
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    // The source key feeds the digest before the signature key, so swapping the two keys produces
    // different digest bytes.
    this.sourceKey.updateDigest(messageDigest);
    this.signature.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object obj) {
    // A null or any other type fails this instanceof check and is unequal.
    if (!(obj instanceof DataCacheKey)) {
      return false;
    }
    DataCacheKey dataCacheKey = (DataCacheKey) obj;
    return this.sourceKey.equals(dataCacheKey.sourceKey)
        && this.signature.equals(dataCacheKey.signature);
  }

  @Override
  public int hashCode() {
    // With hashes 2 and 5 the result is 2*31+5 = 67.
    return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
  }

  @Override
  public String toString() {
    return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
  }
}
