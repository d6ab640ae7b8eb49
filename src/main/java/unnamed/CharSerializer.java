/*
 * kotlinx.serialization serializer for a single character, shared through INSTANCE. It reports a
 * primitive CHAR descriptor named "kotlin.Char", reads a char from the decoder and boxes it, and
 * writes a boxed Character back as a raw char.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;

public final class CharSerializer implements KSerializer {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Character.valueOf(decoder.decodeChar());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The value is cast and unboxed before the encoder is checked, so a null value or a
        // non-Character fails here first.
        char value2 = ((Character) value).charValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeChar(value2);
    }
}
