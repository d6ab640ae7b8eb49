/*
 * Holds one shared HeldComponent, which is created once when this class is initialised.
 */
package unnamed;

public final class ComponentHolder {

    public static final HeldComponent instance = new HeldComponent();
}
