/*
 * Adapts an OutputStream to a Sink. write takes byteCount bytes from the front of a Buffer one
 * segment at a time, writes them to the stream and updates the buffer's read position and size as
 * it goes. Segments that are fully read are unlinked and recycled. flush and close pass straight
 * through to the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Segment;
import okio.Timeout;

/**
 * A {@link Sink} which forwards calls to an {@link OutputStream}.
 */
public final class OutputStreamSink implements Sink {
  public final OutputStream out;
  public final Timeout timeout;

  public OutputStreamSink(OutputStream out, Timeout timeout) {
    this.out = out;
    this.timeout = timeout;
  }

  @Override public final void write(Buffer source, long byteCount) throws IOException {
    // Validates byteCount against the buffer size before any bytes are moved.
    OkioUtil.checkOffsetAndCount(source.size, 0L, byteCount);
    while (byteCount > 0) {
      // The timeout is checked before each segment, so a long write can stop between chunks.
      timeout.throwIfReached();
      Segment head = source.head;
      // Copies no more than the head segment holds: with 100 bytes requested and 30 readable in
      // the head, this pass writes 30.
      int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
      out.write(head.data, head.pos, toCopy);

      head.pos += toCopy;
      byteCount -= toCopy;
      source.size -= toCopy;

      // An emptied head is replaced by the next segment and returned to SegmentPool for reuse.
      if (head.pos == head.limit) {
        source.head = head.pop();
        SegmentPool.recycle(head);
      }
    }
  }

  @Override public final void flush() throws IOException {
    out.flush();
  }

  @Override public final void close() throws IOException {
    out.close();
  }

  @Override public final Timeout timeout() {
    return timeout;
  }

  @Override public final String toString() {
    return "sink(" + out + ")";
  }
}
