package unnamed;

/**
 * Holds one int constant, which compilers inline into the classes that use it.
 */
public final class NotificationResourceIds
{

    public static final int status_bar_notification_info_maxnum = 0x7f0b0054;

    public NotificationResourceIds()
    {
    }
}
