/*
 * Element-list descriptor that wraps one element descriptor and always reports the serial name
 * kotlin.Array.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDescriptor extends ElementListDescriptor {
    public ArrayDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);
    }

    @Override
    public final String serialName() {
        return "kotlin.Array";
    }
}
