/*
 * Locates the end-of-central-directory record of a ZIP file by scanning backwards from the end of
 * the file. It returns the central directory's size and offset read from that record. The record's
 * fields are little-endian, but RandomAccessFile reads big-endian ints, so each int is
 * byte-reversed.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipCentralDirectoryLocator {

    public static final class EndOfCentralDirectory {
        public long centralDirectoryOffset;
        public long centralDirectorySize;
    }

    /**
     * Finds the "End of Central Directory" record within a given
     * {@link RandomAccessFile} and reads the central directory's size and offset.
     */
    public static EndOfCentralDirectory findEndOfCentralDirectory(RandomAccessFile raf)
            throws IOException, ZipException {
        long fileSize = raf.length();

        // 22 bytes is the size of the record with an empty comment, the smallest a ZIP file can
        // be.
        if (fileSize < 22L) {
            // ZIP Format error, file too short
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }

        long scanOffset = fileSize - 22L;
        int eocdSignature = 0x06054b50;

        // The search reaches back at most 65536 bytes further to allow for a trailing comment,
        // clamped at 0 for short files.
        long stopOffset = scanOffset - 65536L;
        if (stopOffset < 0L) {
            stopOffset = 0L;
        }

        // Scan backward for the EOCD magic
        int reverseTagBytes = Integer.reverseBytes(eocdSignature);
        for (;;) {
            raf.seek(scanOffset);
            // Comparing with the byte-reversed signature avoids reversing every int that is read.
            if (raf.readInt() == reverseTagBytes) {
                break;
            }
            scanOffset--;
            if (scanOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }

        // Skips the four 2-byte disk-number and entry-count fields that lie between the signature
        // and the directory size.
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);

        EndOfCentralDirectory info = new EndOfCentralDirectory();
        // Masking keeps the unsigned 32-bit value; for example, a size of 0x80000000 becomes
        // 2147483648 rather than a negative number.
        info.centralDirectorySize = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;
        info.centralDirectoryOffset = Integer.reverseBytes(raf.readInt()) & 0xFFFFFFFFL;

        return info;
    }
}
