/*
 * Holds a group name and its list of items. The list reference is stored as given, so later
 * changes the caller makes to that list show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
    public static final int DEFAULT_FLAGS = 0;
    public final String name;
    public final List<Item> items;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public ItemGroup(String str, List<Item> list) {
        this.name = str;
        this.items = list;
    }
}
