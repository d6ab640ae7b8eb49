/*
 * A growable char buffer for kotlinx serialization's primitive-array building. It wraps the given
 * array, counts all its chars as filled, and returns a copy trimmed to the filled length.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class CharArrayBuilder extends PrimitiveArrayBuilder<char[]> {
    public char[] buffer;
    public int position;

    public CharArrayBuilder(char[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // The position starts at the full length, so the chars already passed in count as content.
        position = bufferWithData.length;
        // Reserves at least 10 slots up front, so a 4-char input is grown to 10.
        b(10);
    }

    @Override
    public final char[] a() {
        // The copy is cut to position, so spare capacity is dropped and later writes to buffer do
        // not change the returned array.
        char[] result = Arrays.copyOf(buffer, position);
        Intrinsics.checkNotNullExpressionValue(result, "java.util.Arrays.copyOf(this, newSize)");
        return result;
    }

    @Override
    public final void b(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            // Growth takes the larger of the required size and double the current length: a length
            // of 10 that needs 11 grows to 20.
            char[] bigger = Arrays.copyOf(buffer, Math.max(requiredCapacity, 2 * buffer.length));
            Intrinsics.checkNotNullExpressionValue(bigger, "java.util.Arrays.copyOf(this, newSize)");
            buffer = bigger;
        }
    }

    @Override
    public final int d() {
        return position;
    }
}
