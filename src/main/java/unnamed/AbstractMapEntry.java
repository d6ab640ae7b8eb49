/*
 * Gives Map.Entry subclasses equals, hashCode and a final toString, all built from the getKey and
 * getValue that subclasses supply, in the form "key=value".
 */
package unnamed;

import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Implementation of {@code Map.Entry} with equals/hashCode.
 *
 */
public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {

  @Override
  public abstract K getKey();

  @Override
  public abstract V getValue();

  @Override
  public boolean equals(@CheckForNull Object object) {
    // Any Map.Entry implementation can compare equal to this entry, not only subclasses of this
    // class, provided its key and value match.
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      return EqualityHelper.equal(this.getKey(), that.getKey())
          && EqualityHelper.equal(this.getValue(), that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    K k = getKey();
    V v = getValue();
    // XOR of the key and value hashes, with null counting as 0; for example, key hash 6 with a
    // null value gives 6.
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  @Override
  public final String toString() {
    return getKey() + "=" + getValue();
  }
}
