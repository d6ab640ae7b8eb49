/*
 * Integer layout resource identifiers held as constants for inflating layouts. Most are
 * initialized inline, so they are compile-time constants that javac copies into the classes that
 * use them. Four are blank finals assigned in the static initializer, so they are not constant
 * expressions. Reading one of those four makes the class initialize and returns the field's value
 * at run time.
 */
package unnamed;

/**
 * Layout IDs.
 */
public final class LayoutResources {
    /**
     * These are plain ints with no check against a resources table, so a wrong value only shows up
     * when it is passed to a resource lookup.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d036f;
    public static final int abc_action_bar_title_item = 0x7f0d0002;
    public static final int abc_action_bar_up_container = 0x7f0d0003;
    public static final int abc_action_menu_item_layout = 0x7f0d0004;
    public static final int abc_action_menu_layout = 0x7f0d0005;
    public static final int abc_action_mode_bar = 0x7f0d0006;
    public static final int abc_action_mode_close_item_material = 0x7f0d0007;
    public static final int abc_activity_chooser_view = 0x7f0d0008;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0009;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d000a;
    public static final int abc_alert_dialog_material = 0x7f0d000b;
    public static final int abc_alert_dialog_title_material = 0x7f0d000c;
    public static final int abc_dialog_title_material = 0x7f0d000e;
    public static final int abc_expanded_menu_layout = 0x7f0d000f;
    public static final int abc_list_menu_item_checkbox = 0x7f0d0010;
    public static final int abc_list_menu_item_icon = 0x7f0d0011;
    public static final int abc_list_menu_item_layout = 0x7f0d0012;
    public static final int abc_list_menu_item_radio = 0x7f0d0013;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0014;
    public static final int abc_popup_menu_item_layout = 0x7f0d0015;
    public static final int abc_screen_content_include = 0x7f0d0016;
    public static final int abc_screen_simple = 0x7f0d0017;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0018;
    public static final int abc_screen_toolbar = 0x7f0d0019;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d001a;
    public static final int abc_search_view = 0x7f0d001b;
    public static final int abc_select_dialog_material = 0x7f0d001c;
    /**
     * Constants are not sorted by value; reordering these declarations does not change any
     * identifier.
     */
    public static final int fastscroll__default_bubble = 0x7f0d0155;

    /**
     * Declared blank final and set in the static block below; Java requires each such field to be
     * assigned exactly once there before use.
     */
    public static final int layout_code_picker;
    public static final int layout_full_width_code_picker;

    /**
     * Notification layouts. Each name maps to one fixed value, and no code here derives one
     * identifier from another.
     */
    public static final int notification_action = 0x7f0d0250;
    public static final int notification_action_tombstone = 0x7f0d0251;

    public static final int notification_media_action = 0x7f0d0254;
    public static final int notification_media_cancel_action = 0x7f0d0255;

    public static final int notification_template_big_media = 0x7f0d0257;
    public static final int notification_template_big_media_custom = 0x7f0d0258;
    public static final int notification_template_big_media_narrow = 0x7f0d0259;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d025a;
    public static final int notification_template_custom_big = 0x7f0d025b;
    public static final int notification_template_icon_group = 0x7f0d025c;

    public static final int notification_template_lines_media = 0x7f0d025d;
    public static final int notification_template_media = 0x7f0d025e;
    public static final int notification_template_media_custom = 0x7f0d025f;
    public static final int notification_template_part_chronometer = 0x7f0d0260;
    public static final int notification_template_part_time = 0x7f0d0261;

    public static final int select_dialog_item_material = 0x7f0d0340;
    public static final int select_dialog_multichoice_material = 0x7f0d0341;
    public static final int select_dialog_singlechoice_material = 0x7f0d0342;

    /**
     * Another blank final that is set in the static block; adding an initializer here as well
     * would not compile.
     */
    public static final int layout_picker_dialog;

    public static final int layout_recycler_country_tile;

    static {
        // These assignments run once when the class is initialized, before any read of these four
        // fields returns.
        layout_code_picker = 0x7f0d01c1;
        layout_full_width_code_picker = 0x7f0d01c2;
        layout_picker_dialog = 0x7f0d01c4;
        layout_recycler_country_tile = 0x7f0d01c5;
    }
}
