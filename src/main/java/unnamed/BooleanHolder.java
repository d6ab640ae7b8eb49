/*
 * Wraps one mutable public boolean flag, set at construction and writable afterwards.
 */
package unnamed;

public final class BooleanHolder {

    public boolean enabled;

    public BooleanHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
