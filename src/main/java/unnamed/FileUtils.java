/*
 * Holds a shared US-ASCII charset and a recursive directory deleter; the static block looks up
 * UTF-8 without keeping it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileUtils {
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    static {
        Charset.forName("UTF-8");
    }

    /**
     * Empties the directory depth first, clearing each subdirectory before deleting it, but leaves
     * the given directory itself in place.
     */
    public static void deleteRecursively(File directory) throws IOException {
        File[] files = directory.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read.
        if (files == null) {
            throw new IOException(MiscHelpers.appendFile("not a readable directory: ", directory));
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            }
            // The first failed delete aborts the walk and leaves later entries untouched.
            if (!file.delete()) {
                throw new IOException(MiscHelpers.appendFile("failed to delete file: ", file));
            }
        }
    }
}
