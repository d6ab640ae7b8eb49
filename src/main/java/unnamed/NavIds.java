/*
 * Single view-tag resource id constant for the navigation controller.
 */
package unnamed;

public final class NavIds {
    public static final int nav_controller_view_tag = 2131365061;
}
