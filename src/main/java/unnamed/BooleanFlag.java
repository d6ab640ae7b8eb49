/*
 * Immutable holder for one boolean, set once by either constructor.
 */
package unnamed;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }

    // The second argument is ignored.
    public BooleanFlag(boolean enabled, int variant) {
        this.enabled = enabled;
    }
}
