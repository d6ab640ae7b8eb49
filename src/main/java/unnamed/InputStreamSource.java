/*
 * Adapts a java.io.InputStream into an okio source. Each read checks the timeout, reads into a
 * segment taken from the sink buffer and adds the bytes read to the buffer's size. End of stream
 * returns -1; close and timeout delegate to the stream and the stored Timeout.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Segment;
import okio.Timeout;
import com.google.common.io.ByteSource;
import kotlin.jvm.internal.Intrinsics;
import okio.SegmentPool;

public final class InputStreamSource implements ByteSource {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A zero request returns at once without checking the timeout or touching the stream;
        // negative counts are rejected next.
        if (byteCount == 0L) {
            return 0L;
        }
        boolean z = byteCount >= 0;
        if (!z) {
            throw new IllegalArgumentException(MenuItemTitles.concat("byteCount < 0: ", byteCount).toString());
        }
        try {
            timeout.throwIfReached();
            Segment s = sink.U(1);
            // The count is the smaller of byteCount and 8192 minus the segment's c field, e.g.
            // byteCount 10000 with c at 3000 reads at most 5192 bytes.
            int num = (int) Math.min(byteCount, (long)(8192 - s.c));

            int bytesRead = input.read(s.a, s.c, num);
            if (bytesRead == -1) {
                // At end of stream, a segment whose b and c fields are equal is unlinked from the
                // sink and returned to the pool before -1 is returned.
                if (s.b == s.c) {
                    sink.a = s.a();
                    SegmentPool.recycle(s);
                }
                return -1;
            } else {
                s.c += bytesRead;
                long readBytes = bytesRead;
                sink.b += readBytes;
                return readBytes;
            }
        }
        catch (AssertionError e) {
            // Assertion errors that the okio check accepts are rethrown as IOException; any other
            // is rethrown unchanged.
            if (okio.a_2.d(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public final void close() throws IOException {
        input.close();
    }

    @Override
    public final Timeout timeout() {
        return timeout;
    }

    @Override
    public final String toString() {
        return "source(" + input + ")";
    }
}
