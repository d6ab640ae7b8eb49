/*
 * Accepts any directory entry whose name starts with ".ae", whatever directory is passed.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AeFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String fileName) {
        return fileName.startsWith(".ae");
    }
}
