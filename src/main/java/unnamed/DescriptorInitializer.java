/*
 * Builder block that copies the held serializer's kind onto the descriptor builder it receives,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptorInitializer extends Lambda implements Function1 {
    public final KindedSerializer<Object> serializer;

    public DescriptorInitializer(KindedSerializer<Object> kindedSerializer) {
        // Arity 1 matches the single builder argument that invoke expects.
        super(1);
        this.serializer = kindedSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
        // Both null checks throw NullPointerException, so a builder or kind that is null fails
        // here and the builder's kind is never set to null.
        Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
        DescriptorKind descriptorKind = this.serializer.kind;
        Intrinsics.checkNotNullParameter(descriptorKind, "<set-?>");
        descriptorBuilder.kind = descriptorKind;
        return Unit.INSTANCE;
    }
}
