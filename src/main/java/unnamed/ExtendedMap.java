package unnamed;

import java.util.Map;

/**
 * A Map that also carries one extra fallback value.
 */
public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {

    public Object getFallbackValue();
}
