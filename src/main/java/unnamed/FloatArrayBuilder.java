/*
 * Growable float buffer for kotlinx serialization's primitive array building. It starts from the
 * given data, grows on demand, and returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class FloatArrayBuilder extends PrimitiveArrayBuilder<float[]> {
    public float[] buffer;
    public int size;

    public FloatArrayBuilder(float[] buffer) {
        NullChecks.checkParameter(buffer, "bufferWithData");
        this.buffer = buffer;
        this.size = buffer.length;
        // Reserves room for at least 10 values right away; a shorter input is enlarged, and its
        // values are kept.
        b(10);
    }

    @Override
    public final Object a() {
        float[] fArr = this.buffer;
        int i = this.size;
        // Copying to size drops unused capacity. A 3-value input that was grown to 10 slots
        // returns a 3-value array.
        float[] copyOf = Arrays.copyOf(fArr, i);
        NullChecks.checkExpression(copyOf, "java.util.Arrays.copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void b(int i) {
        float[] fArr = this.buffer;
        if (fArr.length < i) {
            // Capacity doubles unless more is requested. From length 4, a request for 10 gives 10,
            // and a request for 6 gives 8.
            int length = fArr.length * 2;
            if (i >= length) {
                length = i;
            }
            float[] copyOf = Arrays.copyOf(fArr, length);
            NullChecks.checkExpression(copyOf, "java.util.Arrays.copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
