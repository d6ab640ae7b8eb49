/*
 * Process-wide holder for one ReferenceValue, reached through the enum singleton; it reads null
 * until setReference is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum SharedReference implements ReferenceProvider {
    INSTANCE;

    private static final AtomicReference<ReferenceValue> reference = new AtomicReference<>(null);

    @Override
    public final ReferenceValue getReference() {
        return reference.get();
    }

    public final void setReference(ReferenceValue value) {
        reference.set(value);
    }
}
