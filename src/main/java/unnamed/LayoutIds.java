/*
 * Holds the fixed integer id of the timer-button layout, set once in a static initializer.
 */
package unnamed;

public final class LayoutIds {
    public static final int layout_timer_button;

    static {
        layout_timer_button = 2131558854;
    }
}
