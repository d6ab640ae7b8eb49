/*
 * Holds one menu resource identifier, assigned in the static initializer.
 */
package unnamed;

public final class MenuIds {
    public static final int aadhaar_offline_menu;

    static {
        aadhaar_offline_menu = 2131689472;
    }
}
