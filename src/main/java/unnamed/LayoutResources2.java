/*
 * Int constants, one per name, grouped by name prefix and listed in ascending order of value. As
 * static final ints set from literals they are compile-time constants, so Java copies each number
 * into the classes that use it; a changed value reaches those classes only when they are
 * recompiled. Being constants, they can also be used as switch case labels.
 */
package unnamed;

public final class LayoutResources2 {

    /**
     * The abc_ entries are consecutive: each is one more than the one before, from 2131558402 here
     * to 2131558429 at abc_tooltip, twenty-eight values in all.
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
     * Values stop being consecutive here: activity_gesture sits 62 above abc_tooltip and
     * activity_main 6 above activity_gesture, so no id can be worked out from another by adding an
     * offset.
     */
    public static final int activity_gesture = 2131558491;
    public static final int activity_main = 2131558497;
    /**
     * The two browser_actions entries are adjacent values, 2131558588 and 2131558589;
     * custom_dialog after them stands alone.
     */
    public static final int browser_actions_context_menu_page = 2131558588;
    public static final int browser_actions_context_menu_row = 2131558589;
    public static final int custom_dialog = 2131558666;
    /**
     * The design_ entries run without gaps from 2131558675 to 2131558689, fifteen values.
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
    public static final int design_text_input_end_icon = 2131558688;
    public static final int design_text_input_start_icon = 2131558689;
    /**
     * fragment_camera_view stands alone, with gaps on both sides.
     */
    public static final int fragment_camera_view = 2131558756;

    /**
     * frame_layout_facebox is followed after a gap by the hv_ entries, which run without gaps from
     * 2131558820 to 2131558828 across the blank line, nine values in all.
     */
    public static final int frame_layout_facebox = 2131558791;
    public static final int hv_activity_doc_capture = 2131558820;
    public static final int hv_activity_doc_instruction = 2131558821;
    public static final int hv_activity_doc_review = 2131558822;
    public static final int hv_activity_face_capture = 2131558823;
    public static final int hv_activity_face_instruction = 2131558824;
    public static final int hv_activity_retake = 2131558825;
    public static final int hv_fragment_texture_view = 2131558826;

    public static final int hv_layout_branding_and_trust = 2131558827;
    public static final int hv_layout_doc_picker = 2131558828;
    /**
     * The material_ entries run without gaps from 2131558901 to 2131558914, fourteen values.
     */
    public static final int material_chip_input_combo = 2131558901;
    public static final int material_clock_display = 2131558902;
    public static final int material_clock_display_divider = 2131558903;
    public static final int material_clock_period_toggle = 2131558904;
    public static final int material_clock_period_toggle_land = 2131558905;
    public static final int material_clockface_textview = 2131558906;
    public static final int material_clockface_view = 2131558907;
    public static final int material_radial_view_group = 2131558908;
    public static final int material_textinput_timepicker = 2131558909;
    public static final int material_time_chip = 2131558910;
    public static final int material_time_input = 2131558911;
    public static final int material_timepicker = 2131558912;
    public static final int material_timepicker_dialog = 2131558913;
    public static final int material_timepicker_textinput_display = 2131558914;
    /**
     * The mtrl_ entries skip one value: the alert dialog ones end at 2131558931 and the calendar
     * ones resume at 2131558933, after which all run on without gaps to 2131558955.
     */
    public static final int mtrl_alert_dialog = 2131558926;
    public static final int mtrl_alert_dialog_actions = 2131558927;
    public static final int mtrl_alert_dialog_title = 2131558928;
    public static final int mtrl_alert_select_dialog_item = 2131558929;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558930;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558931;
    public static final int mtrl_calendar_day = 2131558933;
    public static final int mtrl_calendar_day_of_week = 2131558934;
    public static final int mtrl_calendar_days_of_week = 2131558935;
    public static final int mtrl_calendar_horizontal = 2131558936;
    public static final int mtrl_calendar_month = 2131558937;
    public static final int mtrl_calendar_month_labeled = 2131558938;
    public static final int mtrl_calendar_month_navigation = 2131558939;
    public static final int mtrl_calendar_months = 2131558940;
    public static final int mtrl_calendar_vertical = 2131558941;
    public static final int mtrl_calendar_year = 2131558942;
    public static final int mtrl_layout_snackbar = 2131558943;
    public static final int mtrl_layout_snackbar_include = 2131558944;
    public static final int mtrl_navigation_rail_item = 2131558945;
    public static final int mtrl_picker_actions = 2131558946;
    public static final int mtrl_picker_dialog = 2131558947;
    public static final int mtrl_picker_fullscreen = 2131558948;
    public static final int mtrl_picker_header_dialog = 2131558949;
    public static final int mtrl_picker_header_fullscreen = 2131558950;
    public static final int mtrl_picker_header_selection_text = 2131558951;
    public static final int mtrl_picker_header_title_text = 2131558952;
    public static final int mtrl_picker_header_toggle = 2131558953;
    public static final int mtrl_picker_text_input_date = 2131558954;
    public static final int mtrl_picker_text_input_date_range = 2131558955;
    /**
     * The notification_ entries come in adjacent pairs separated by gaps: 2131558992 and
     * 2131558993, 2131559003 and 2131559004, then 2131559008 and 2131559009.
     */
    public static final int notification_action = 2131558992;
    public static final int notification_action_tombstone = 2131558993;
    public static final int notification_template_custom_big = 2131559003;
    public static final int notification_template_icon_group = 2131559004;
    public static final int notification_template_part_chronometer = 2131559008;
    public static final int notification_template_part_time = 2131559009;
    /**
     * The three select_dialog_ entries are adjacent values; support_simple_spinner_dropdown_item
     * comes later on its own.
     */
    public static final int select_dialog_item_material = 2131559232;
    public static final int select_dialog_multichoice_material = 2131559233;
    public static final int select_dialog_singlechoice_material = 2131559234;
    public static final int support_simple_spinner_dropdown_item = 2131559279;

    /**
     * view_bar stands alone, while view_overlay and view_top_tick are adjacent values, 2131559424
     * and 2131559425.
     */
    public static final int view_bar = 2131559419;
    public static final int view_overlay = 2131559424;
    public static final int view_top_tick = 2131559425;

}
