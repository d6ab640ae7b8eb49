/*
 * Map descriptor with the serial name "kotlin.collections.HashMap", built from key and value
 * descriptors. The null checks run only after the superclass constructor has received both.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class MapSerialDescriptor extends MapLikeSerialDescriptor {
    public MapSerialDescriptor(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        super("kotlin.collections.HashMap", keyDescriptor, valueDescriptor);
        Intrinsics.checkNotNullParameter(keyDescriptor, "keyDesc");
        Intrinsics.checkNotNullParameter(valueDescriptor, "valueDesc");
    }
}
