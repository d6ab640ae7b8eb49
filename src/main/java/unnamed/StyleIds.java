/*
 * Integer ids for compat notification text appearance styles, the notification action widget
 * styles and the coordinator layout widget style. As compile-time constants they are inlined into
 * the classes that read them, so changing a value requires rebuilding those classes.
 */
package unnamed;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2132083277;
    public static final int TextAppearance_Compat_Notification_Info = 2132083278;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132083280;
    public static final int TextAppearance_Compat_Notification_Time = 2132083283;
    public static final int TextAppearance_Compat_Notification_Title = 2132083285;
    public static final int Widget_Compat_NotificationActionContainer = 2132083659;
    public static final int Widget_Compat_NotificationActionText = 2132083660;
    public static final int Widget_Support_CoordinatorLayout = 2132083944;
}
