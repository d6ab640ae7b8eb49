/*
 * Each value registers itself in the shared registry's list when constructed; BooleanValue only
 * fixes the type to Boolean.
 */
package unnamed;

@Deprecated
public abstract class RegisteredValue<T> {
    public final T value;

    public RegisteredValue(Object value) {
        this.value = (T) value;
        SharedRegistry sharedRegistry;
        // Only the read of the instance is synchronized; the instance must already be set, and the
        // add runs outside the lock.
        synchronized (SharedRegistry.class) {
            sharedRegistry = SharedRegistry.instance;
        }
        sharedRegistry.store.registeredValues.add(this);
    }

    @Deprecated
    public static final class BooleanValue extends RegisteredValue<Boolean> {
        public BooleanValue(Boolean bool) {
            super(bool);
        }
    }
}
