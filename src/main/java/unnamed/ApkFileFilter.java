/*
 * Accepts names that start with the prefix plus a hyphen and end in ".apk": prefix "app" accepts
 * "app-2.apk" but rejects "app.apk" and "app-2.zip".
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFileFilter implements FilenameFilter {
    public final String prefix;

    public ApkFileFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        return name.startsWith(String.valueOf(this.prefix).concat("-")) && name.endsWith(".apk");
    }
}
