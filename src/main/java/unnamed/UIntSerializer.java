/*
 * kotlinx.serialization serializer for Kotlin UInt. It writes the value as a plain Int, and its
 * descriptor is built from the name kotlin.UInt and IntSerializer.
 */
package unnamed;

import kotlin.UInt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UIntSerializer implements KSerializer<Object> {
    public static final PrimitiveDescriptor descriptor = Exceptions.createDescriptor("kotlin.UInt", IntSerializer.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The raw 32 bits go out as a signed Int. For example, 4294967295u encodes as -1 and
        // decodes back to the same UInt.
        encoder.encodeInt(((UInt) obj).unboximpl());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UInt(decoder.decodeInt());
    }
}
