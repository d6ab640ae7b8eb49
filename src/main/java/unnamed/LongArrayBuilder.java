/*
 * Collects longs for kotlinx.serialization in a growable buffer: size counts the filled slots, b
 * grows the capacity, d reports the size, and a returns a copy trimmed to the size.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class LongArrayBuilder extends PrimitiveArrayBuilder<long[]> {
    public long[] buffer;
    public int size;

    public LongArrayBuilder(long[] bufferWithData) {
        this.buffer = bufferWithData;
        this.size = bufferWithData.length;
        // Every given element is counted first, then at least 10 slots are reserved; a 4-element
        // input ends up with a 10-slot buffer and size 4.
        b(10);
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final Object a() {
        long[] copyOf = Arrays.copyOf(this.buffer, this.size);
        return copyOf;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final void b(int i) {
        long[] current = this.buffer;
        if (current.length < i) {
            // Growth takes the larger of the requested capacity and double the current length.
            // From length 8, b(10) allocates 16; from length 3 it allocates 10; an empty buffer
            // grows straight to the requested size.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            long[] copyOf = Arrays.copyOf(current, i);
            this.buffer = copyOf;
        }
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final int d() {
        return this.size;
    }
}
