/*
 * Holds named int constants read by other code; most get their value in the declaration, while six
 * are blank finals set once in the static initializer below.
 */
package unnamed;

public final class DimenResources {
    /**
     * Values in each group run consecutively in declaration order, for example 2131165376 through
     * 2131165382 here, and 2131165973 through 2131165987 for the notification group.
     */
    public static final int compat_button_inset_horizontal_material = 2131165376;
    public static final int compat_button_inset_vertical_material = 2131165377;
    public static final int compat_button_padding_horizontal_material = 2131165378;
    public static final int compat_button_padding_vertical_material = 2131165379;
    public static final int compat_control_corner_material = 2131165380;
    public static final int compat_notification_large_icon_max_height = 2131165381;
    public static final int compat_notification_large_icon_max_width = 2131165382;
    /**
     * These six have no initializer, so Java requires the static block to assign each exactly
     * once; they are not compile-time constants, so other classes read them when this class
     * initializes instead of inlining them, and they cannot serve as switch case labels.
     */
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity;
    public static final int notification_action_icon_size = 2131165973;
    public static final int notification_action_text_size = 2131165974;
    public static final int notification_big_circle_margin = 2131165975;
    public static final int notification_content_margin_start = 2131165976;
    public static final int notification_large_icon_height = 2131165977;
    public static final int notification_large_icon_width = 2131165978;
    public static final int notification_main_column_padding_top = 2131165979;
    public static final int notification_media_narrow_margin = 2131165980;
    public static final int notification_right_icon_size = 2131165981;
    public static final int notification_right_side_padding_top = 2131165982;
    public static final int notification_small_icon_background_padding = 2131165983;
    public static final int notification_small_icon_size_as_large = 2131165984;
    public static final int notification_subtext_size = 2131165985;
    public static final int notification_top_pad = 2131165986;
    public static final int notification_top_pad_large_text = 2131165987;

    static {
        // The assignments follow declaration order; the first three values here are consecutive,
        // then the next three start at 2131165513.
        fastscroll_default_thickness = 2131165486;
        fastscroll_margin = 2131165487;
        fastscroll_minimum_range = 2131165488;
        item_touch_helper_max_drag_scroll_per_frame = 2131165513;
        item_touch_helper_swipe_escape_max_velocity = 2131165514;
        item_touch_helper_swipe_escape_velocity = 2131165515;
    }
}
