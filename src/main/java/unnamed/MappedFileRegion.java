/*
 * Feeds one fixed region of a FileChannel into message digests. Each requested slice is
 * memory-mapped read-only, and the same bytes are passed to every digest given.
 */
package unnamed;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public final class MappedFileRegion implements DigestUpdater {

    public final FileChannel channel;

    public final long offset;

    public final long length;

    public MappedFileRegion(FileChannel channel, long offset, long length) {
        this.channel = channel;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public long getDataLength() {
        return length;
    }

    @Override
    public void updateDigests(MessageDigest[] digests, long dataStart, int dataLength) throws IOException {
        final MappedByteBuffer buffer;

        // dataStart is relative to the region, so mapping begins at offset + dataStart; e.g.
        // offset 100 with dataStart 20 maps from file byte 120 for dataLength bytes.
        buffer = channel.map(FileChannel.MapMode.READ_ONLY, offset + dataStart, dataLength);
        buffer.load();
        for (MessageDigest digest : digests) {
            // Each update consumes the buffer up to its limit, so the position goes back to 0
            // before every digest so they all see identical bytes.
            buffer.position(0);
            digest.update(buffer);
        }
    }

}
