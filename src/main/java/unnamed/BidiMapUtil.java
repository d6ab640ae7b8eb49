package unnamed;

import org.apache.commons.collections4.BidiMap;
import org.apache.commons.collections4.OrderedBidiMap;

/**
 * Utils to get the inverse view of an {@link OrderedBidiMap}.
 */
public final class BidiMapUtil<K, V> {

	/**
	 * Gets the inverse view of the given ordered bidi-map.
	 *
	 * @param regularMap
	 *                       Origin map to be viewed
	 *
	 * @return the inverted map
	 */
	public static BidiMap inverse(final OrderedBidiMap regularMap) {
		// The inverse is a view backed by the same map, so changes made through either one show in
		// the other.
		return regularMap.inverseBidiMap();
	}

}
