/*
 * Holds four consecutive int values, 2130772018 to 2130772021, set in a static block, so they are
 * not compile-time constants.
 */
package unnamed;

public final class NavAnimIds {
    public static final int nav_default_enter_anim;
    public static final int nav_default_exit_anim;
    public static final int nav_default_pop_enter_anim;
    public static final int nav_default_pop_exit_anim;

    static {
        nav_default_enter_anim = 2130772018;
        nav_default_exit_anim = 2130772019;
        nav_default_pop_enter_anim = 2130772020;
        nav_default_pop_exit_anim = 2130772021;
    }
}
