/*
 * Gives each thread its own value, created by the supplier on that thread's first get.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal extends ThreadLocal {
    public final Supplier factory;

    public SupplierThreadLocal(SwitchSupplier switchSupplier) {
        this.factory = switchSupplier;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return this.factory.get();
    }
}
