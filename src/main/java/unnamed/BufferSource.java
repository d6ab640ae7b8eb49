/*
 * Source of bytes that reads at most byteCount into an okio Buffer per call, with its own Timeout
 * and a close.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface BufferSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer buffer, long byteCount) throws IOException;

    Timeout timeout();
}
