/*
 * Serializes byte arrays through a kotlinx-serialization primitive-array base class. Decoding
 * reads one byte per index into a growable ByteArrayBuilder, and encoding writes the first i bytes
 * of an array as elements. Both use the element descriptor b that the base class holds.
 */
package unnamed;

import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArraySerializer extends PrimitiveArraySerializer {

    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();

    public ByteArraySerializer() {
        super(ByteSerializer.a);
    }

    @Override
    public final int d(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.f(bArr, "<this>");
        return bArr.length;
    }

    @Override
    public final void f(CompositeDecoder decoder, int i, Object obj, boolean z) {
        ByteArrayBuilder builder = (ByteArrayBuilder) obj;
        Intrinsics.f(builder, "builder");
        // The byte is read from the decoder before the builder is touched. After c is called on
        // the builder, the byte is stored at index b and b moves forward by one. For example, with
        // b at 2 the byte lands in slot 2 and b becomes 3.
        byte decodeByteElement = decoder.decodeByteElement(b, i);
        PrimitiveArrayBuilder.c(builder);
        byte[] bArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        bArr[i2] = decodeByteElement;
    }

    @Override
    public final Object g(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.f(bArr, "<this>");
        // Decoding into an existing array starts from a builder seeded with that array's contents.
        return new ByteArrayBuilder(bArr);
    }

    @Override
    public final Object j() {
        return new byte[0];
    }

    @Override
    public final void k(Encoder3 encoder, Object obj, int i) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(bArr, "content");
        // Only indexes 0 to i-1 are written, so i must not exceed bArr.length.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeByteElement(b, i2, bArr[i2]);
        }
    }
}
