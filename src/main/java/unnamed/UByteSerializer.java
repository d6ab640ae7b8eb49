/*
 * Serializer for Kotlin's unsigned byte; its descriptor is created once at class load, named
 * "kotlin.UByte" over the byte serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UByteSerializer implements KSerializer<Object> {
    public static final InlineSerialDescriptor descriptor;
    
    static {
        descriptor = InlineDescriptors.create("kotlin.UByte", ByteValueSerializer.INSTANCE);
    }
}
