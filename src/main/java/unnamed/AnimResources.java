/*
 * Groups six consecutive animation ids for the fragment close, fade and open transitions. Being
 * compile-time constants, they are copied into callers, so changing a value means rebuilding those
 * callers.
 */
package unnamed;

/**
 * Resource ids of animations.
 */
public final class AnimResources
{
    public static final int fragment_close_enter = 2130837509;
    public static final int fragment_close_exit = 2130837510;
    public static final int fragment_fade_enter = 2130837511;
    public static final int fragment_fade_exit = 2130837512;
    public static final int fragment_open_enter = 2130837513;
    public static final int fragment_open_exit = 2130837514;
}
