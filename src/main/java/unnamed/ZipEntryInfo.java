/*
 * Pairs a ZipEntry with a name string given alongside it.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryInfo {

    public final ZipEntry entry;
    public final String name;

    public ZipEntryInfo(ZipEntry entry, String name) {
        this.entry = entry;
        this.name = name;
    }
}
