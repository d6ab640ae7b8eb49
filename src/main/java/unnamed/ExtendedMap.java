/*
 * A Map type marked for Kotlin's collection mapping that also exposes a fallback value through
 * getFallbackValue.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public interface ExtendedMap<K, V> extends Map<K, V>, KMappedMarker {

    public Object getFallbackValue();
}
