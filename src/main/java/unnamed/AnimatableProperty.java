/*
 * Declares a property that can be read and changed, and exposes a setter that is also a
 * one-argument Kotlin function returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AnimatableProperty<V> extends ReadableProperty<V>, MutableMember {

    /**
     * Returns the property setter.
     */
    public AnimatableProperty.PropertySetter<V> getSetter();

    /**
     * The property setter.
     */
    public static interface PropertySetter<V> extends PropertyAccessor<V>, Function1<V, Unit> {
    }
}
