/*
 * Generic interface that only redeclares equals, taking a nullable argument, and hashCode.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface KeyValueMap<K,V> {
    @Override
    boolean equals(@CheckForNull Object obj);

    @Override
    int hashCode();
}
