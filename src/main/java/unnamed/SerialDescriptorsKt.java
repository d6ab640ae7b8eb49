/*
 * Tells whether a descriptor is an inline class whose descriptor is one of the four held in
 * primitiveDescriptors: those of the UInt, ULong, UByte and UShort serializers.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorsKt
{
    public static final Set<SerialDescriptor> primitiveDescriptors;

    static {
        primitiveDescriptors = kotlin.collections.d.b(new SerialDescriptor[] { UIntSerializer.descriptor, ULongSerializer.ulongDescriptor, UByteSerializer.descriptor, UShortSerializer.descriptor });
    }

    public static final boolean isPrimitiveDescriptor(final DescriptorImpl descriptor) {
        NullChecks.requireParam(descriptor, "<this>");
        // Both conditions must hold, and set membership is decided by equals.
        return descriptor.isInlineClass && SerialDescriptorsKt.primitiveDescriptors.contains(descriptor);
    }
}
