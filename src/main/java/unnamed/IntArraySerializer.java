/*
 * Serializes int arrays on top of the primitive array serializer base, using the int element
 * serializer. empty gives a zero-length array and toBuilder wraps an existing array for appending.
 * readElement decodes one int and appends it at the builder's position. writeContent encodes the
 * first given number of elements in order.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    /**
     * One shared instance; the class holds no per-use state.
     */
    public static final IntArraySerializer INSTANCE = new IntArraySerializer();

    public IntArraySerializer() {
        super(IntSerializer.INSTANCE);
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final int collectionSize(Object content) {
        int[] array = (int[]) content;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean z) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        int decodeIntElement = compositeDecoder.decodeIntElement(this.descriptor, i);
        PrimitiveArrayBuilder.c(builder);
        // Appends at the current position and then advances it by one: position 2 writes buffer[2]
        // and leaves position 3.
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = decodeIntElement;
    }

    @Override
    public final Object toBuilder(Object content) {
        int[] array = (int[]) content;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return new IntArrayBuilder(array);
    }

    @Override
    public final void writeContent(Encoder3 encoder, Object content, int i) {
        int[] array = (int[]) content;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(array, "content");
        // Only the first i elements are written, so i must not exceed the array length; i=2 on
        // {7,8,9} encodes indices 0 and 1.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeIntElement(i2, array[i2], this.descriptor);
        }
    }
}
