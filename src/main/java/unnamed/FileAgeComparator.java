package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class FileAgeComparator
        implements Comparator {
    public final Map fileTimes;

    public FileAgeComparator(HashMap hashMap) {
        this.fileTimes = hashMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Compares obj2 to obj, so larger times sort first. Every file must have a time in the
        // map, or compareTo throws NullPointerException.
        return ((Long) this.fileTimes.get((File) obj2)).compareTo((Long) this.fileTimes.get((File) obj));
    }
}
