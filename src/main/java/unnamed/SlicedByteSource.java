/*
 * Exposes a window [start, end) of another byte source as a source of its own. The window is fixed
 * at construction, and every offset is clamped to the underlying source's size. Reads shift
 * offsets by start and delegate to the underlying source, and close releases nothing.
 */
package unnamed;

import com.google.android.play.core.internal.zzcm;

import java.io.IOException;
import java.io.InputStream;

public final class SlicedByteSource extends zzcm {
    public final long end;
    public final zzcm source;
    public final long start;

    @Override
    public final long a() {
        return this.end - this.start;
    }

    public SlicedByteSource(ByteSource byteSource, long j, long j2) {
        this.source = byteSource;
        this.start = clampOffset(j);
        // With a source size of 100, start 30 and length 100, end clamps to 100, so a() returns
        // 70.
        this.end = clampOffset(this.start + j2);
    }

    @Override
    public final InputStream g(long j, long j2) throws IOException {
        // Offsets are relative to the slice start, but each is clamped to the source's bounds, not
        // the slice's end. With start 30, g(10, 50) requests source.g(40, 50).
        long clampOffset = clampOffset(this.start + j);
        long clampOffset2 = clampOffset(j2 + clampOffset);
        return this.source.g(clampOffset, clampOffset2 - clampOffset);
    }

    @Override
    public final void close() throws IOException {
        // This method is deliberately empty
    }

    public final long clampOffset(long j) {
        // A negative offset becomes 0, and one past the source's a() value becomes that value.
        if (j < 0) {
            return 0;
        }
        zzcm zzcm = this.source;
        return j > zzcm.a() ? zzcm.a() : j;
    }
}
