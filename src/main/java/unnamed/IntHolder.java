/*
 * Mutable holder for one int in a public field that starts at 0.
 */
package unnamed;

public final class IntHolder {

    public int value;

    public IntHolder() {
    }

    public IntHolder(int i) {
    }
}
