/*
 * Immutable holder for a label, a value and an enabled flag, each set once by the constructor.
 */
package unnamed;

public final class LabelledFlag {
    public final boolean enabled;
    public final String label;
    public final String value;

    public LabelledFlag(String label, String value, boolean enabled) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
    }
}
