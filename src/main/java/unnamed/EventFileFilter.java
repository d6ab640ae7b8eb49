/*
 * Accepts names that start with "event" and do not end with an underscore: event1 passes, event1_
 * does not.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public EventFileFilter() {
    }

    @Override
    public boolean accept(File directory, String filename) {
        return filename.startsWith("event") && !filename.endsWith("_");
    }
}
