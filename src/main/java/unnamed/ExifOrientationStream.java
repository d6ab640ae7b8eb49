/*
 * Wraps an image stream and inserts a fixed EXIF header followed by a chosen orientation byte
 * between the first two source bytes and the rest of the source. Both read methods and skip share
 * the bytesRead counter, which decides whether the next byte comes from the source, the header or
 * the orientation. Source bytes are not consumed while the header is served. mark and reset are
 * refused, since rewinding the source would leave bytesRead out of step with it.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream extends FilterInputStream {
    public static final byte[] EXIF_HEADER;
    public static final int ORIENTATION_MARKER_INDEX;
    public int bytesRead;
    public final byte orientation;

    static {
        final byte[] exif_HEADER = {-1, -31, 0, 0x1c, 69, 0x78, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 2, 0, 0, 0, 1, 0};
        EXIF_HEADER = exif_HEADER;
        // This is the output position of the orientation byte: two source bytes plus the header
        // length, so the orientation directly follows the header. With the 29-byte header it is
        // 31.
        ORIENTATION_MARKER_INDEX = exif_HEADER.length + 2;
    }

    public ExifOrientationStream(final InputStream inputStream, final int n) {
        super(inputStream);
        // Orientations from -1 to 8 are accepted. Anything else, such as 9, throws before any byte
        // is read.
        if (n < -1 || n > 8) {
            throw new IllegalArgumentException(ViewUtils.concat("Cannot add invalid orientation: ", n));
        }
        this.orientation = (byte) n;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void mark(final int n) {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        final int bytesRead = this.bytesRead;
        int byteToInt;
        // Positions 2 up to the marker index are served from memory without touching the source.
        // At bytesRead 5, the header byte at index 3 is returned, masked to 0..255.
        if (bytesRead >= 2 && bytesRead <= ExifOrientationStream.ORIENTATION_MARKER_INDEX) {
            final int orientation_MARKER_INDEX = ExifOrientationStream.ORIENTATION_MARKER_INDEX;
            if (bytesRead == orientation_MARKER_INDEX) {
                byteToInt = this.orientation;
            } else {
                byteToInt = (ExifOrientationStream.EXIF_HEADER[bytesRead - 2] & 0xFF);
            }
        } else {
            byteToInt = super.read();
        }
        // Only a delivered byte advances the counter. End of stream (-1) leaves it unchanged.
        if (byteToInt != -1) {
            ++this.bytesRead;
        }
        return byteToInt;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final void reset() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long n) throws IOException {
        n = super.skip(n);
        if (n > 0L) {
            // Skipped bytes advance bytesRead just as reads do, so both read methods keep choosing
            // their branch from one shared count.
            this.bytesRead += n;
        }
        return n;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(final byte[] b, final int off, final int len) throws IOException {
        final int bytesRead = this.bytesRead;
        final int orientation_MARKER_INDEX = ExifOrientationStream.ORIENTATION_MARKER_INDEX;
        int read;
        // A bulk read never crosses a boundary. Before position 2 it reads only up to the
        // remaining prefix bytes. Inside the header it copies only up to the marker. The
        // orientation is always returned alone as one byte. Callers must loop to get more.
        if (bytesRead > orientation_MARKER_INDEX) {
            read = super.read(b, off, len);
        } else if (bytesRead == orientation_MARKER_INDEX) {
            b[off] = this.orientation;
            read = 1;
        } else if (bytesRead < 2) {
            read = super.read(b, off, 2 - bytesRead);
        } else {
            // At bytesRead 10 with len 100, min(31 - 10, 100) = 21 header bytes are copied,
            // starting at header index 8.
            read = Math.min(orientation_MARKER_INDEX - bytesRead, len);
            System.arraycopy(ExifOrientationStream.EXIF_HEADER, this.bytesRead - 2, b, off, read);
        }
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }
}
