/*
 * Describes UnsignedLong values to kotlinx.serialization as a primitive kind under the serial name
 * "kotlin.ULong". The descriptor is created once from LongValueSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer<UnsignedLong> {

    /**
     * Static, so every getDescriptor call returns this same descriptor instance.
     */
    public static final PrimitiveDescriptor ulongDescriptor = Exceptions.createPrimitiveDescriptor("kotlin.ULong", LongValueSerializer.INSTANCE);

    // kotlinx.serialization.KSerializer
    @Override
    public SerialDescriptor getDescriptor() {
        return ULongSerializer.ulongDescriptor;
    }

    // kotlinx.serialization.KSerializer
    @Override
    public void serialize(Encoder encoder, UnsignedLong value)
    {
    }

    // kotlinx.serialization.KSerializer
    @Override
    public UnsignedLong deserialize(Decoder decoder) {
        return null;
    }

}
