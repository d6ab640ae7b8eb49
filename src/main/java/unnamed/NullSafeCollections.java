/*
 * Treats null the same as an empty collection or map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks for collections and maps.
 */
public final class NullSafeCollections {
    /**
     * Private, so no instance is made; only the static checks are used.
     */
    private NullSafeCollections() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Gives the same answer as isEmpty(Collection).
     */
    public static boolean isNullOrEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }
}
