/*
 * Holds layout resource ids as public int fields, one per name, with no methods and no static
 * block. Every field has its value in its declaration, so each is a compile-time constant: the
 * compiler copies the number into calling classes, which must be rebuilt to see a change, and any
 * of these fields can serve as a switch case label.
 */
package unnamed;

/**
 * Layout resource IDs compared by exact value. They must match the app's built resource table.
 */
public final class OfflineKycLayoutIds {
    /**
     * Values are not contiguous: 2131558413 is absent and there are larger jumps between groups.
     * Never derive one ID from another by offset.
     */
    public static final int abc_action_bar_title_item = 2131558402;
    /**
     * From abc_action_bar_title_item to abc_alert_dialog_title_material each id is one more than
     * the one before, a run of eleven ids.
     */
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
    /**
     * This run, 2131558414 to 2131558428, holds fifteen ids in steps of one.
     */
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
    /**
     * activity_aadhaar_offline stands alone between two runs: 2131558466 is 38 above the last abc
     * id and 209 below the first design id.
     */
    public static final int activity_aadhaar_offline = 2131558466;
    /**
     * The design fields form a run of thirteen consecutive ids, 2131558675 through 2131558687.
     */
    public static final int design_bottom_navigation_item = 2131558675;
    public static final int design_bottom_sheet_dialog = 2131558676;
    public static final int design_layout_snackbar = 2131558677;
    public static final int design_layout_snackbar_include = 2131558678;
    public static final int design_layout_tab_icon = 2131558679;
    public static final int design_layout_tab_text = 2131558680;
    public static final int design_menu_item_action_area = 2131558681;
    public static final int design_navigation_item = 2131558682;
    public static final int design_navigation_item_header = 2131558683;
    public static final int design_navigation_item_separator = 2131558684;
    public static final int design_navigation_item_subheader = 2131558685;
    public static final int design_navigation_menu = 2131558686;
    public static final int design_navigation_menu_item = 2131558687;
    /**
     * The four fragment ids are not consecutive: 2131558757, 2131558766, 2131558788 and 2131558789
     * differ by 9, 22 and 1.
     */
    public static final int fragment_download_aadhaar = 2131558757;
    public static final int fragment_new_upload = 2131558766;
    public static final int fragment_tutorial_dialog = 2131558788;
    public static final int fragment_upload_aadhaar = 2131558789;
    /**
     * notification_action and its tombstone are adjacent; the next field skips two values to
     * 2131558996.
     */
    public static final int notification_action = 2131558992;
    public static final int notification_action_tombstone = 2131558993;
    public static final int notification_media_action = 2131558996;
    public static final int notification_media_cancel_action = 2131558997;
    /**
     * 2131558998 has no field here; from this line to notification_template_part_time the ids rise
     * by one, eleven in all.
     */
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
    /**
     * The three select_dialog ids are consecutive, 2131559232 to 2131559234.
     */
    public static final int select_dialog_item_material = 2131559232;
    public static final int select_dialog_multichoice_material = 2131559233;
    public static final int select_dialog_singlechoice_material = 2131559234;
    /**
     * The largest value in the class, 2131559279, is still below Integer.MAX_VALUE of 2147483647,
     * so an int holds every id here without overflow.
     */
    public static final int support_simple_spinner_dropdown_item = 2131559279;
}
