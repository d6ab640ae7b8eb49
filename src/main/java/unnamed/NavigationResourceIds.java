/*
 * Pairs int arrays for five navigation groups (action, argument, deep link, graph navigator,
 * navigator) with index constants. Each constant is a position into the array sharing its prefix,
 * and every array is stored in ascending numeric order.
 */
package unnamed;

public final class NavigationResourceIds {
    /**
     * Each NavAction_ constant indexes the NavAction array, e.g. NavAction_popUpTo = 7 selects its
     * eighth entry.
     */
    public static final int NavAction_android_id = 0;
    public static final int NavAction_destination = 1;
    public static final int NavAction_enterAnim = 2;
    public static final int NavAction_exitAnim = 3;
    public static final int NavAction_launchSingleTop = 4;
    public static final int NavAction_popEnterAnim = 5;
    public static final int NavAction_popExitAnim = 6;
    public static final int NavAction_popUpTo = 7;
    public static final int NavAction_popUpToInclusive = 8;
    public static final int NavAction_popUpToSaveState = 9;
    public static final int NavAction_restoreState = 10;
    /**
     * NavArgument indices follow array order, not declaration order: name is 0 and defaultValue is
     * 1.
     */
    public static final int NavArgument_android_defaultValue = 1;
    public static final int NavArgument_android_name = 0;
    public static final int NavArgument_argType = 2;
    public static final int NavArgument_nullable = 3;
    public static final int NavDeepLink_action = 1;
    public static final int NavDeepLink_android_autoVerify = 0;
    public static final int NavDeepLink_mimeType = 2;
    public static final int NavDeepLink_uri = 3;
    public static final int NavGraphNavigator_startDestination = 0;
    /**
     * Navigator_label is 0 and Navigator_id is 1 for the same reason.
     */
    public static final int Navigator_android_id = 1;
    public static final int Navigator_android_label = 0;
    public static final int Navigator_route = 2;
    /**
     * The index constants assume this exact order, so reordering any array without renumbering its
     * constants would read the wrong entry.
     */
    public static final int[] NavAction = {16842960, 2130969058, 2130969124, 2130969135, 2130969335, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969743};
    public static final int[] NavArgument = {16842755, 16843245, 2130968661, 2130969612};
    public static final int[] NavDeepLink = {16844014, 2130968595, 2130969533, 2130970187};
    public static final int[] NavGraphNavigator = {2130969942};
    public static final int[] Navigator = {16842753, 16842960, 2130969765};
}
