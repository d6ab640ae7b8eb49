/*
 * Zero-argument Kotlin lambda that returns the value it was built with on every invoke().
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda<Object> implements ZeroArgFunction<Object> {

    public final Object value;

    @Override
    public final Object invoke() {
        return this.value;
    }

    public ConstantSupplier(Object value) {
        // The Lambda base is given an arity of 0 to match invoke().
        super(0);
        this.value = value;
    }

}
