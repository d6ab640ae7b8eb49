/*
 * Supplies KeyValueSerializerBase with the pieces for a ValuePair: getFirst and getSecond split a
 * pair, and toResult builds one from a key and value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairSerializer<K, V> extends KeyValueSerializerBase {
    public final BuiltSerialDescriptor descriptor;

    public PairSerializer(KSerializer keySerializer, KSerializer valueSerializer) {
        super(keySerializer, valueSerializer);
        // The descriptor is built once per instance, with an empty array of type-parameter
        // descriptors and elements added by PairDescriptorBuilder.
        descriptor = SerialDescriptorBuilders.buildClassSerialDescriptor("kotlin.Pair", new SerialDescriptor[0], new PairDescriptorBuilder(keySerializer, valueSerializer));
    }

    @Override
    public final Object getFirst(Object kv) {
        // Anything other than a ValuePair throws ClassCastException here.
        ValuePair pair = (ValuePair) kv;
        return pair.first;
    }

    @Override
    public final Object getSecond(Object kv) {
        ValuePair pair = (ValuePair) kv;
        return pair.second;
    }

    @Override
    public final Object toResult(Object key, Object value) {
        return new ValuePair<>(key, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
