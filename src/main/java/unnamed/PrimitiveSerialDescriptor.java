/*
 * Describes a primitive serial type by name and kind alone. It reports zero elements, no
 * annotations, and neither inline nor nullable. Every per-element query throws
 * IllegalStateException, whatever index or name it gets. The name and kind come back exactly as
 * passed in, and toString wraps the name as PrimitiveDescriptor(name).
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final SerialKinds kind;

    public PrimitiveSerialDescriptor(String str, SerialKinds primitiveKind) {
        // Only kind is null-checked; serialName is stored as given, so a null name prints as null
        // in toString.
        KotlinChecks.checkParamNotNull(primitiveKind, "kind");
        this.serialName = str;
        this.kind = primitiveKind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final DescriptorKind getKind() {
        // The kind given to the constructor is returned as this descriptor's DescriptorKind.
        return this.kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        // With a count of zero no index is valid, which is why each index-based method throws
        // instead of looking anything up.
        return 0;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List<Annotation> getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        KotlinChecks.checkParamNotNull(str, "name");
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List<Annotation> getAnnotations() {
        // Returns the shared EmptyItemList instance rather than building a new list.
        return EmptyItemList.INSTANCE;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements".toString());
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    public final String toString() {
        // Example: serialName kotlin.Int prints as PrimitiveDescriptor(kotlin.Int).
        return "PrimitiveDescriptor(" + this.serialName + ')';
    }
}
