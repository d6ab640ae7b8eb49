/*
 * A kotlinx.serialization serializer for double[]. Encoding writes the elements in index order
 * with encodeDoubleElement; decoding wraps an array in a DoubleArrayBuilder and appends each
 * decoded double at the builder's position. One shared INSTANCE is provided, and empty() gives a
 * zero-length array.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();

    public DoubleArraySerializer() {
        super(DoubleSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        double[] dArr = (double[])obj;
        Intrinsics.f(dArr, "<this>");
        return dArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean z) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder)obj;
        Intrinsics.f(builder, "builder");
        // The value is decoded before PrimitiveArrayBuilder.c runs on the builder; it is then
        // stored at position, which advances by one, e.g. at position 2 it lands in buffer[2] and
        // position becomes 3. The element index i is used only for decoding.
        double v = compositeDecoder.decodeDoubleElement(this.b, i);
        PrimitiveArrayBuilder.c(builder);
        builder.buffer[builder.position++] = v;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] dArr = (double[]) obj;
        Intrinsics.f(dArr, "<this>");
        return new DoubleArrayBuilder(dArr);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int i) {
        double[] dArr = (double[]) obj;
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(dArr, "content");
        // Writes only the first i elements, so i must not exceed dArr.length; with i of 0 nothing
        // is written.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeDoubleElement(this.b, i2, dArr[i2]);
        }
    }

    @Override
    public final Object empty() {
        return new double[0];
    }
}
