/*
 * Immutable map entry allowing a null key or value; the third argument must be non-null but is not
 * stored.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class ImmutableEntry<K, V> extends AbstractMap.SimpleImmutableEntry<K, V> {
  public ImmutableEntry(@CheckForNull K key, @CheckForNull V value, EntryOwner ignored) {
    super(key, value);
    Objects.requireNonNull(ignored);
  }

  private static final long serialVersionUID = 0;
}
