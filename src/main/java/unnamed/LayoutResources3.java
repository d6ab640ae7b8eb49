/*
 * Holds integer constants named after layouts so code can refer to each layout by a name instead
 * of a number. Most are assigned in their declarations. Four calendar entries are declared without
 * values and assigned in a static initializer. Nothing here is computed. Every field is public,
 * static and final, and the class has no methods.
 */
package unnamed;

public final class LayoutResources3 {
    /**
     * A field with an initializer is a compile-time constant, so callers compile its value in
     * directly, and changing it means recompiling those callers.
     */
    public static final int abc_action_bar_title_item = 2131558402;
    public static final int abc_action_bar_up_container = 2131558403;
    public static final int abc_action_menu_item_layout = 2131558404;
    public static final int abc_action_menu_layout = 2131558405;
    public static final int abc_action_mode_bar = 2131558406;
    public static final int abc_action_mode_close_item_material = 2131558407;
    public static final int abc_activity_chooser_view = 2131558408;
    public static final int abc_activity_chooser_view_list_item = 2131558409;
    public static final int abc_alert_dialog_button_bar_material = 2131558410;
    public static final int abc_alert_dialog_material = 2131558411;
    public static final int abc_alert_dialog_title_material = 2131558412;
    public static final int abc_cascading_menu_item_layout = 2131558413;
    public static final int abc_dialog_title_material = 2131558414;
    public static final int abc_expanded_menu_layout = 2131558415;
    public static final int abc_list_menu_item_checkbox = 2131558416;
    public static final int abc_list_menu_item_icon = 2131558417;
    public static final int abc_list_menu_item_layout = 2131558418;
    public static final int abc_list_menu_item_radio = 2131558419;
    public static final int abc_popup_menu_header_item_layout = 2131558420;
    public static final int abc_popup_menu_item_layout = 2131558421;
    public static final int abc_screen_content_include = 2131558422;
    public static final int abc_screen_simple = 2131558423;
    public static final int abc_screen_simple_overlay_action_mode = 2131558424;
    public static final int abc_screen_toolbar = 2131558425;
    public static final int abc_search_dropdown_item_icons_2line = 2131558426;
    public static final int abc_search_view = 2131558427;
    public static final int abc_select_dialog_material = 2131558428;
    public static final int abc_tooltip = 2131558429;

    /**
     * These four blank finals are not compile-time constants: other classes read them at run time
     * instead of inlining them. Each must be assigned exactly once in the static block below, or
     * compilation fails.
     */
    public static final int calendar_day_view;
    public static final int calendar_empty_view;
    public static final int calendar_month_view;
    public static final int calendar_week_view;

    public static final int custom_dialog = 2131558666;

    public static final int notification_action = 2131558992;
    public static final int notification_action_tombstone = 2131558993;
    public static final int notification_template_custom_big = 2131559003;
    public static final int notification_template_icon_group = 2131559004;
    public static final int notification_template_part_chronometer = 2131559008;
    public static final int notification_template_part_time = 2131559009;
    public static final int select_dialog_item_material = 2131559232;
    public static final int select_dialog_multichoice_material = 2131559233;
    public static final int select_dialog_singlechoice_material = 2131559234;
    public static final int support_simple_spinner_dropdown_item = 2131559279;

    static {
        // These assignments run once, when the class is initialized; reading any of these fields
        // triggers that initialization first.
        calendar_day_view = 2131558593;
        calendar_empty_view = 2131558594;
        calendar_month_view = 2131558595;
        calendar_week_view = 2131558596;
    }
}
