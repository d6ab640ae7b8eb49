/*
 * Generated styleable tables: each int array lists attribute ids, and each paired constant gives
 * the index of an attribute within its array.
 */
package unnamed;

public final class NavigatorAttrs {
    public static final int DialogFragmentNavigator_android_name = 0;
    public static final int[] DialogFragmentNavigator = {16842755};
    public static final int FragmentNavigator_android_name = 0;
    public static final int[] FragmentNavigator = {16842755};
    public static final int NavHostFragment_defaultNavHost = 0;
    public static final int[] NavHostFragment = {2130969051};
}
