/*
 * Declares a byte sink that is both an Okio Sink and an NIO WritableByteChannel. It adds write
 * methods for single bytes, byte arrays and ranges, ByteSequence values, shorts, ints, UTF-8 text
 * and longs in decimal or hexadecimal text, plus access to its Buffer and emit and flush
 * operations. Most methods return a ByteSink, so calls can be chained.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.Sink;

public interface ByteSink extends Sink, WritableByteChannel {
    ByteSink writeByte(int value) throws IOException;

    ByteSink write(ByteSequence bytes) throws IOException;

    long writeAll(BufferSource source) throws IOException;

    ByteSink writeShort(int value) throws IOException;

    ByteSink writeInt(int value) throws IOException;

    ByteSink writeUtf8(String string) throws IOException;

    Buffer getBuffer();

    ByteSink emitCompleteSegments() throws IOException;

    @Override
    void flush() throws IOException;

    ByteSink emit() throws IOException;

    ByteSink write(byte[] source) throws IOException;

    /**
     * The offset and byte count come before the source array in this overload, so callers must not
     * pass the array first.
     */
    ByteSink write(int offset, int byteCount, byte[] source) throws IOException;

    ByteSink writeDecimalLong(long value) throws IOException;

    ByteSink writeHexadecimalLong(long value) throws IOException;
}
