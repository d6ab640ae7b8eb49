/*
 * Reads a sequence of files as one continuous byte stream. The enumeration is consumed lazily: the
 * constructor opens the first file, and each time the current stream hits end of data the reads
 * close it and open the next. When the enumeration runs out, currentStream becomes null, which
 * marks the end of the whole sequence.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

public final class FileSequenceInputStream extends InputStream {
    /**
     * Raw enumeration; each element is cast to File, so an element of another type fails with
     * ClassCastException when it is reached.
     */
    public final Enumeration files;
    /**
     * Null once every file has been consumed, or after close.
     */
    public FileInputStream currentStream;

    public FileSequenceInputStream(Enumeration enumeration) throws IOException {
        this.files = enumeration;
        this.openNextStream();
    }

    /**
     * Closes the current file before advancing, so at most one file is open at a time; a missing
     * file makes the FileInputStream constructor throw FileNotFoundException.
     */
    public final void openNextStream() throws IOException {
        InputStream stream = this.currentStream;
        if (stream != null) {
            stream.close();
        }
        if (this.files.hasMoreElements()) {
            this.currentStream = new FileInputStream((File) this.files.nextElement());
        } else {
            this.currentStream = null;
        }
    }

    @Override
    public void close() throws IOException {
        super.close();
        if (this.currentStream != null) {
            this.currentStream.close();
            this.currentStream = null;
        }
    }

    @Override
    public int read() throws IOException {
        while (currentStream != null) {
            int read = currentStream.read();
            if (read != -1) {
                return read;
            }
            // An empty file gives -1 at once, so the loop just moves on; with files of sizes 0 and
            // 3, the first three calls return the second file's bytes.
            openNextStream();
        }
        return -1;
    }

    @Override
    public int read(byte[] bts, int off, int len) throws IOException {
        // After the last file or after close, this returns -1 before the arguments are checked.
        if (currentStream == null) {
            return -1;
        }

        if (bts == null) {
            throw new NullPointerException();
        }

        if (off < 0 || len < 0 || len > bts.length - off) {
            throw new IndexOutOfBoundsException();
        }

        if (len == 0) {
            return 0;
        }

        do {
            int read = currentStream.read(bts, off, len);
            // Any result that is not positive moves to the next file. A short positive read is
            // returned as it is, so one call never spans two files.
            if (read > 0) {
                return read;
            }
            openNextStream();
        } while (currentStream != null);

        return -1;
    }
}
