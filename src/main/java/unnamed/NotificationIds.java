/*
 * Holds seven int IDs; three are blank finals set in the static block, so unlike the other four
 * they are not constant expressions copied into other classes when those compile.
 */
package unnamed;

public final class NotificationIds {
    public static final int custom_dialog = 2131558666;
    public static final int notification_action;
    public static final int notification_action_tombstone;
    public static final int notification_template_custom_big;
    public static final int notification_template_icon_group = 2131559004;
    public static final int notification_template_part_chronometer = 2131559008;
    public static final int notification_template_part_time = 2131559009;

    static {
        notification_action = 2131558992;
        notification_action_tombstone = 2131558993;
        notification_template_custom_big = 2131559003;
    }
}
