/*
 * A Lazy whose value is supplied at construction, so getValue returns it directly and
 * isInitialized is always true; toString prints the value, or "null" when the value is null.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class InitializedLazy<T> implements Lazy<T>, Serializable {
    public final T value;

    public InitializedLazy(T value) {
        this.value = value;
    }

    @Override // unnamed.Lazy
    public final T getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
