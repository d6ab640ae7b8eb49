/*
 * Equality where two nulls match, plus varargs hashing.
 */
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
  public static boolean equals(Object a, Object b) {
    return (a == b) || (a != null && a.equals(b));
  }

  public static int hash(Object... objects) {
    return Objects.hash(objects);
  }
}
