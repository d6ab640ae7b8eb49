/*
 * A serializer that always yields the instance given to its constructor. deserialize calls the
 * decoder with the descriptor and then returns that instance. serialize calls the encoder with the
 * descriptor only and writes no field of the value.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Unit;

public final class ObjectSerializer<T> implements KSerializer<T> {
    public final Lazy descriptor;
    public final T objectInstance;
    public final p40 b_4;

    public ObjectSerializer(Unit objectInstance) {
        super();
        this.objectInstance = (T) objectInstance;
        this.b_4 = p40.a;
        // The descriptor is built lazily on first use. In PUBLICATION mode several threads may
        // build it at the same time, and the first result stored is the one kept.
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorInitializer2(this));
    }

    @Override
    public final T deserialize(Decoder decoder) {
        // Whatever the decoder holds, the result is the stored instance.
        decoder.b(this.getDescriptor()).c(this.getDescriptor());
        return this.objectInstance;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptor.getValue();
    }

    @Override
    public final void serialize(Encoder encoder, T value) {
        encoder.b(this.getDescriptor()).c(this.getDescriptor());
    }
}
