/*
 * Holds int identifiers named for compat button, notification and drawer dimensions, for code that
 * passes them where an int id is expected. Every field but def_drawer_elevation is a compile-time
 * constant, so the Java compiler copies its value into each class that uses it.
 * def_drawer_elevation is assigned in the static initializer instead, so callers read it from this
 * class at run time.
 */
package unnamed;

public final class DimensionResourceIds {
    public static final int compat_button_inset_horizontal_material = 2131165376;
    public static final int compat_button_inset_vertical_material = 2131165377;
    public static final int compat_button_padding_horizontal_material = 2131165378;
    public static final int compat_button_padding_vertical_material = 2131165379;
    public static final int compat_control_corner_material = 2131165380;
    public static final int compat_notification_large_icon_max_height = 2131165381;
    public static final int compat_notification_large_icon_max_width = 2131165382;
    /**
     * Blank final: Java requires exactly one assignment before class initialization ends, which
     * the static block provides.
     */
    public static final int def_drawer_elevation;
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
        // Runs once, when the class initializes; any read of the field triggers that
        // initialization first, so no caller sees it unassigned.
        def_drawer_elevation = 2131165384;
    }
}
