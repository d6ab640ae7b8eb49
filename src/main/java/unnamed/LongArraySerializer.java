/*
 * Serializes long arrays element by element through one shared instance. Encoding writes the first
 * size values in index order. Decoding appends each decoded value to a growable LongArrayBuilder,
 * which toBuilder can start from an existing array.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer();

    public LongArraySerializer() {
        super(LongSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        long[] jArr = (long[]) obj;
        Intrinsics.checkNotNullParameter(jArr, "<this>");
        return jArr.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj, boolean checkIndex) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        long decodeLongElement = decoder.decodeLongElement(descriptor, index);
        PrimitiveArrayBuilder.c(builder);
        builder.buffer[builder.size] = decodeLongElement;
        builder.size = builder.size + 1;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] jArr = (long[]) obj;
        Intrinsics.checkNotNullParameter(jArr, "<this>");
        return new LongArrayBuilder(jArr);
    }

    /**
     * A zero-length array stands for the empty collection.
     */
    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(Encoder3 encoder, Object obj, int size) {
        long[] jArr = (long[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jArr, "content");
        int index = 0;
        while (index < size) {
            int next = index + 1;
            encoder.encodeLongElement(descriptor, index, jArr[index]);
            index = next;
        }
    }
}
