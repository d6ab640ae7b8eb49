/*
 * Contract for installing native libraries and dex files into a given class loader.
 */
package unnamed;

import java.io.File;
import java.util.HashSet;

public interface MultiDexInstaller {
    void installNativeLibraries(ClassLoader classLoader, HashSet hashSet);

    boolean installDexes(ClassLoader classLoader, File file, File file2, boolean z);
}
