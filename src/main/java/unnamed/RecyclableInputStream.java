/*
 * Wraps another InputStream and forwards each call to it. Every read overload and skip catch
 * IOException, store it in exception and return -1 or 0, so a caller sees an early end of stream
 * and must check exception to tell a failure from a real end. available, close, mark and reset let
 * IOException through. wrapped must be set before any call, or a NullPointerException follows.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecyclableInputStream extends InputStream {
    /**
     * Shared by every instance and every thread, so release adds to it only while holding its
     * lock.
     */
    public static final ArrayDeque pool;
    public InputStream wrapped;
    /**
     * Keeps only the latest failure from read or skip; release clears it.
     */
    public IOException exception;

    static {
        pool = new ArrayDeque(0);
    }

    // Clears the state and returns this stream to the pool.
    public final void release() {
        this.exception = null;
        this.wrapped = null;
        ArrayDeque arrayDeque = pool;
        synchronized (arrayDeque) {
            arrayDeque.offer(this);
        }
    }

    @Override
    public final int available() throws IOException {
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int readlimit) {
        this.wrapped.mark(readlimit);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final int read() {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.exception = e;
            // -1 is also the normal end-of-stream value, so only exception tells the two apart.
            return -1;
        }
    }

    @Override
    public final int read(byte[] buffer) {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long byteCount) {
        try {
            return this.wrapped.skip(byteCount);
        } catch (IOException e) {
            this.exception = e;
            // 0 skipped bytes on failure looks the same as a skip that made no progress.
            return 0L;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.exception = e;
            return -1;
        }
    }
}
