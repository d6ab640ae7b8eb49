/*
 * Holds a fixed table of named int constants for notification entries, with no behaviour of its
 * own.
 */
package unnamed;

public final class NotificationLayoutIds {

    /**
     * Each field is a compile-time constant that javac inlines at every use, so dependent classes
     * must be recompiled after a change. The values rise in declaration order but not always by
     * one, so no entry can be worked out from its neighbour.
     */
    public static final int notification_action = 2131558992;
    public static final int notification_action_tombstone = 2131558993;
    public static final int notification_media_action = 2131558996;
    public static final int notification_media_cancel_action = 2131558997;
    public static final int notification_template_big_media = 2131558999;
    public static final int notification_template_big_media_custom = 2131559000;
    public static final int notification_template_big_media_narrow = 2131559001;
    public static final int notification_template_big_media_narrow_custom = 2131559002;
    public static final int notification_template_custom_big = 2131559003;
    public static final int notification_template_icon_group = 2131559004;
    public static final int notification_template_lines_media = 2131559005;
    public static final int notification_template_media = 2131559006;
    public static final int notification_template_media_custom = 2131559007;
    public static final int notification_template_part_chronometer = 2131559008;
    public static final int notification_template_part_time = 2131559009;
}
