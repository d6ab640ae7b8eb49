/*
 * Sorts File objects in descending order of the Long values looked up for them in a map supplied
 * by the caller.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Orders files by the values mapped to them, largest first.
 */

public final class FileSizeComparator implements Comparator {
    public final Map sizes;

    public FileSizeComparator(HashMap map) {
        this.sizes = (Map)map;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        File f1 = (File)o1;
        File f2 = (File)o2;
        // Comparing f2 to f1 reverses natural order, and every compared file needs a map entry
        // because a missing one unboxes null.
        return ((Long)this.sizes.get(f2)).compareTo((Long)this.sizes.get(f1));
    }
}
