package unnamed;

import java.util.Collection;
import java.util.Map;

public final class QuickRideRetrofitUtils {

    /**
     * Puts the value as its decimal string and returns the map's live values view.
     */
    public static Collection putLongValue(long value, Map map, String key) {
        map.put(key, String.valueOf(value));
        return map.values();
    }
}
