package unnamed;

/**
 * Resource ids for the navigation default enter, exit, pop enter and pop exit animations.
 */
public final class NavAnimationResources {
    public static final int nav_default_enter_anim = 2130837537;
    public static final int nav_default_exit_anim = 2130837538;
    public static final int nav_default_pop_enter_anim = 2130837539;
    public static final int nav_default_pop_exit_anim = 2130837540;
}
