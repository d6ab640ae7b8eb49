/*
 * Collects zip entries for a scanner: each scan builds a fresh set and has the scanner visit the
 * index with a ZipEntryFilter built over that set, the index and the zip file. The contents of
 * that set are then added to the shared collection.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipEntryCollector implements ZipEntryVisitor {
    public final ZipScanner zipScanner;
    public final Set collectedEntries;
    public final ZipFileIndex zipIndex;

    public ZipEntryCollector(ZipScanner zipScanner, HashSet set, ZipFileIndex zipFileIndex) {
        this.zipScanner = zipScanner;
        this.collectedEntries = set;
        this.zipIndex = zipFileIndex;
    }

    @Override
    public final void scanZipEntries(ZipFile zipFile, HashSet set) throws IOException {
        HashSet hashSet = new HashSet();
        this.zipScanner.visitEntries(this.zipIndex, set, new ZipEntryFilter(hashSet, this.zipIndex, zipFile));
        // Merging happens only after visitEntries returns, so a scan that throws IOException adds
        // nothing to collectedEntries.
        this.collectedEntries.addAll(hashSet);
    }
}
