/*
 * Fills in a polymorphic serializer's descriptor. It adds a "type" element with a string
 * descriptor, then a "value" element with a contextual descriptor named after the base class, and
 * copies the serializer's annotations onto the builder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PolymorphicDescriptorBuilder extends Lambda implements Function1 {
    public final PolymorphicTypeSerializer<Object> serializer;

    public PolymorphicDescriptorBuilder(PolymorphicTypeSerializer<Object> serializer) {
        super(1);
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorBuilder builder = (DescriptorBuilder) obj;
        DescriptorBuilder.element(builder, "type", StringTypeSerializer.descriptor);
        PolymorphicTypeSerializer<Object> serializer = this.serializer;
        // For a base class Shape, the value descriptor is named
        // "kotlinx.serialization.Polymorphic<Shape>" and has no sub-elements.
        DescriptorBuilder.element(builder, "value", DescriptorFactory.build("kotlinx.serialization.Polymorphic<" + serializer.baseClass.getSimpleName() + ">", SerialKinds.Contextual.INSTANCE, new SerialDescriptor[0], EmptyBuilderAction.INSTANCE));
        DescriptorAnnotations annotations = serializer.annotations;
        builder.annotations = annotations;
        return Unit.INSTANCE;
    }
}
