/*
 * Adds two elements, "first" and "second", to a ClassDescriptorBuilder, taking their descriptors
 * from the key and value serializers. PairSerializer supplies it as the builder for its
 * kotlin.Pair descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairDescriptorBuilder extends Lambda implements Function1 {
    public final KSerializer<Object> $keySerializer;
    public final KSerializer<Object> $valueSerializer;

    public PairDescriptorBuilder(KSerializer<Object> kSerializer, KSerializer<Object> kSerializer2) {
        super(1);
        this.$keySerializer = kSerializer;
        this.$valueSerializer = kSerializer2;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassDescriptorBuilder builder = (ClassDescriptorBuilder) obj;
        // Elements are indexed in the order they are added, so "first" is index 0 and "second" is
        // index 1.
        ClassDescriptorBuilder.element(builder, "first", this.$keySerializer.getDescriptor());
        ClassDescriptorBuilder.element(builder, "second", this.$valueSerializer.getDescriptor());
        return Unit.INSTANCE;
    }
}
