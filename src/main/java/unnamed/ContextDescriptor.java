/*
 * Wraps another serial descriptor and pairs it with a class. Every element, annotation, kind,
 * inline and nullability query is forwarded to the wrapped descriptor. The pair gets its own name:
 * the original name followed by the class's simple name in angle brackets. Two instances are equal
 * only when both the wrapped descriptor and the class are equal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class ContextDescriptor implements SerialDescriptor {
  public final String serialName;
  
  public ContextDescriptor(BaseSerialDescriptor original, ClassInfo kClass) {
    this.original = original;
    this.kClass = kClass;
    // For example, a wrapped descriptor named Box with a class whose simple name is Item gives
    // Box<Item>.
    this.serialName = original.serialName + '<' + kClass.getSimpleName() + '>';
  }
  
  public final boolean equals(Object other) {
    boolean result = false;
    ContextDescriptor cd = null;
    // Any other type, including null, leaves cd null, so equals returns false.
    if ((other instanceof ContextDescriptor)) {
      cd = (ContextDescriptor)other;
    }
    if (cd == null)
      return false;
    if ((Intrinsics.areEqual(this.original, cd.original)) && 
      (Intrinsics.areEqual(cd.kClass, this.kClass)))
      result = true;
    return result;
  }
  
  public final List<Annotation> getAnnotations() {
    return this.original.getAnnotations();
  }
  
  public final SerialDescriptor getElementDescriptor(int index) {
    return this.original.getElementDescriptor(index);
  }
  
  public final int getElementIndex(String name) {
    return this.original.getElementIndex(name);
  }
  
  public final List<Annotation> getElementAnnotations(int index) {
    return this.original.getElementAnnotations(index);
  }
  
  public final String getElementName(int index) {
    return this.original.getElementName(index);
  }
  
  public final int getElementsCount() {
    return this.original.getElementsCount();
  }
  
  public final DescriptorKind getKind() {
    return this.original.getKind();
  }
  
  public final String getSerialName() {
    return this.serialName;
  }
  
  /**
   * Mixes the class hash with the derived name's hash using the multiplier 31, rather than hashing
   * the wrapped descriptor itself.
   */
  public final int hashCode() {
    return this.kClass.hashCode() * 31 + this.serialName.hashCode();
  }
  
  public final boolean isElementOptional(int index) {
    return this.original.isElementOptional(index);
  }
  
  public final boolean isInline() {
    return this.original.isInline();
  }
  
  public final boolean isNullable() {
    boolean bool = this.original.isNullable();
    return bool;
  }

  
  /**
   * Shows the class and the wrapped descriptor rather than the derived name.
   */
  public final String toString() {
    return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.original + ')';
  }
  

  
  public final ClassInfo<?> kClass;
  
  public final SerialDescriptor original;
}
