/*
 * Singleton kotlinx.serialization serializer that maps a value to and from the primitive
 * kotlin.Double kind through the encoder's encodeDouble and the decoder's decodeDouble.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    /**
     * One descriptor serves every use; the serial name "kotlin.Double" with the DOUBLE kind
     * identifies the format.
     */
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        // The decoded double is boxed because deserialize returns Object.
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The value is cast to Number before anything else, so a non-Number argument throws
        // ClassCastException. Any Number, such as an Integer, is widened through doubleValue.
        double doubleValue = ((Number) obj).doubleValue();
        Intrinsics.f(encoder, "encoder");
        encoder.encodeDouble(doubleValue);
    }
}
