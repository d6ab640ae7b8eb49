/*
 * Declares one operation that writes a zip entry to a destination file and can optionally close
 * its input stream.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface ArchiveExtractor {
    void extractTo(ZipEntryInfo entry, File destination, boolean closeInputStream) throws IOException;
}
