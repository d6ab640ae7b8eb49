/*
 * Callback that decides, for a packager key, whether a file should overwrite the output file.
 */
package unnamed;

import java.io.File;

public interface FileMergePredicate {

  boolean shouldOverwrite(Object packagerKey, File file, File output);
}
