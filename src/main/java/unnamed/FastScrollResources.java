/*
 * Constants for the fast scroll hide and show resource ids.
 */
package unnamed;

public final class FastScrollResources {

    public static final int fastscroll__default_hide = 2130837507;

    public static final int fastscroll__default_show = 2130837508;

}
