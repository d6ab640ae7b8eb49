/*
 * Orders files newest first by looking up their times in a caller-supplied map.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class LastModifiedComparator implements Comparator {
    public final Map lastModified;


    public LastModifiedComparator(HashMap hashMap) {
        this.lastModified = hashMap;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        File file = (File) o;
        File file2 = (File) o1;
        // Comparing file2's time against file's reverses the natural order. Every compared file
        // must be a key in the map, or the null lookup makes compare throw.
        return ((Long) this.lastModified.get(file2)).compareTo((Long) this.lastModified.get(file));
    }
}
