/*
 * Input stream wrapper that, after mark, lets callers read at most the mark's read limit before it
 * reports end of stream. A later reset therefore stays within the marked range. Integer.MIN_VALUE
 * in limit means no mark is active. mark sets the limit, each read or skip subtracts the bytes it
 * consumed, and reset clears the limit again.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int limit = Integer.MIN_VALUE;

    public LimitedInputStream(BufferedSourceStream inputStream) {
        super(inputStream);
    }

    /**
     * Returns -1 once the limit is used up, and otherwise the request capped to what remains. With
     * limit 5, a request of 8 becomes 5. With no mark, 8 stays 8.
     */
    public long clampToLimit(long j) {
        int i = this.limit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || j <= ((long) i)) ? j : i;
    }

    public void updateLimit(long j) {
        int i = this.limit;
        // End of stream (-1) and the no-mark state leave the limit unchanged. Otherwise a limit of
        // 5 after reading 3 becomes 2.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.limit = (int) (i - j);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        int i = this.limit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int i) {
        super.mark(i);
        this.limit = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        updateLimit(1L);
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        super.reset();
        this.limit = Integer.MIN_VALUE;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        updateLimit(skip);
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        // The byte count is capped before reading, so a single call cannot run past the marked
        // range.
        int clampToLimit = (int) clampToLimit(i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        updateLimit(read);
        return read;
    }
}
