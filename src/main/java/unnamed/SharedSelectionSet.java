/*
 * Shares one set through a static instance; getItems returns a read-only live view, not a copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SharedSelectionSet {
    public static volatile SharedSelectionSet instance;
    public final HashSet items = new HashSet();

    public final Set<StringPair> getItems() {
        synchronized (items) {
            return Collections.unmodifiableSet(items);
        }
    }
}
