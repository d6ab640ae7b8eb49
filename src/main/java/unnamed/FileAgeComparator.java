package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class FileAgeComparator
        implements Comparator {
    public final Map fileTimes;

    public FileAgeComparator(HashMap fileTimes) {
        this.fileTimes = fileTimes;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Compares second to first, so larger times sort first. Every file must have a time in the
        // map, or compareTo throws NullPointerException.
        return ((Long) this.fileTimes.get((File) second)).compareTo((Long) this.fileTimes.get((File) first));
    }
}
