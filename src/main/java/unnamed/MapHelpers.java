package unnamed;

import java.util.Collection;
import java.util.Map;

public final class MapHelpers {

    /**
     * Puts both entries and returns the map's live values view.
     */
    public static Collection putTwoAndGetValues(Map map, String key1, Object value1, String key2, Object value2) {
        map.put(key1, value1);
        map.put(key2, value2);
        return map.values();
    }
}
