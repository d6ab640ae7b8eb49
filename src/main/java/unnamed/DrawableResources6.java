/*
 * Holds only int constants, each public static final with a literal value, so they are
 * compile-time constants that the compiler copies into every class built against them; changing
 * one means recompiling those classes. Values rise strictly in declaration order, and that order
 * matches the alphabetical order of the names, so no two fields share a value. The values form
 * runs of consecutive numbers separated by jumps of different sizes.
 */
package unnamed;

/**
 * Declares no constructor, so Java supplies a public no-argument one; an instance carries no
 * state, since every field is static.
 */
public final class DrawableResources6 {
    /**
     * Starts the longest run: this field and the 78 after it take the consecutive values
     * 2131230923 through 2131231001, one per field in name order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230923;

    /**
     * Because each field is a constant expression, switch statements may use these fields as case
     * labels, and since the values are distinct no two labels collide.
     */
    public static final int abc_action_bar_item_background_material = 2131230924;

    public static final int abc_btn_borderless_material = 2131230925;

    public static final int abc_btn_check_material = 2131230926;

    public static final int abc_btn_check_material_anim = 2131230927;

    /**
     * The 000 and 015 endings belong to the names only; the two values are simply adjacent,
     * 2131230928 and 2131230929.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230928;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230929;

    public static final int abc_btn_colored_material = 2131230930;

    public static final int abc_btn_default_mtrl_shape = 2131230931;

    public static final int abc_btn_radio_material = 2131230932;

    public static final int abc_btn_radio_material_anim = 2131230933;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230934;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230935;

    /**
     * These two fields sit next to each other at 2131230936 and 2131230937, like every
     * neighbouring pair in this run.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230936;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230937;

    public static final int abc_cab_background_internal_bg = 2131230938;

    public static final int abc_cab_background_top_material = 2131230939;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230940;

    public static final int abc_control_background_material = 2131230941;

    public static final int abc_dialog_material_background = 2131230942;

    public static final int abc_edit_text_material = 2131230943;

    public static final int abc_ic_ab_back_material = 2131230944;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230945;

    public static final int abc_ic_clear_material = 2131230946;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230947;

    public static final int abc_ic_go_search_api_material = 2131230948;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230949;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230950;

    public static final int abc_ic_menu_overflow_material = 2131230951;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230952;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230953;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230954;

    public static final int abc_ic_search_api_material = 2131230955;

    public static final int abc_ic_voice_search_api_material = 2131230956;

    /**
     * The dark and light fields of each pair in this stretch differ by exactly 1, with dark first
     * because it sorts first.
     */
    public static final int abc_item_background_holo_dark = 2131230957;

    public static final int abc_item_background_holo_light = 2131230958;

    /**
     * The divider_material and divider_mtrl_alpha fields are separate constants, 2131230959 and
     * 2131230960, so code comparing with == must use the one it means.
     */
    public static final int abc_list_divider_material = 2131230959;

    public static final int abc_list_divider_mtrl_alpha = 2131230960;

    public static final int abc_list_focused_holo = 2131230961;

    public static final int abc_list_longpressed_holo = 2131230962;

    public static final int abc_list_pressed_holo_dark = 2131230963;

    public static final int abc_list_pressed_holo_light = 2131230964;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230965;

    public static final int abc_list_selector_background_transition_holo_light = 2131230966;

    public static final int abc_list_selector_disabled_holo_dark = 2131230967;

    public static final int abc_list_selector_disabled_holo_light = 2131230968;

    public static final int abc_list_selector_holo_dark = 2131230969;

    public static final int abc_list_selector_holo_light = 2131230970;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230971;

    public static final int abc_popup_background_mtrl_mult = 2131230972;

    public static final int abc_ratingbar_indicator_material = 2131230973;

    public static final int abc_ratingbar_material = 2131230974;

    public static final int abc_ratingbar_small_material = 2131230975;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230976;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230977;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230978;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230979;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230980;

    public static final int abc_seekbar_thumb_material = 2131230981;

    public static final int abc_seekbar_tick_mark_material = 2131230982;

    public static final int abc_seekbar_track_material = 2131230983;

    public static final int abc_spinner_mtrl_am_alpha = 2131230984;

    public static final int abc_spinner_textfield_background_material = 2131230985;

    public static final int abc_star_black_48dp = 2131230986;

    public static final int abc_star_half_black_48dp = 2131230987;

    public static final int abc_switch_thumb_material = 2131230988;

    public static final int abc_switch_track_mtrl_alpha = 2131230989;

    public static final int abc_tab_indicator_material = 2131230990;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230991;

    public static final int abc_text_cursor_material = 2131230992;

    public static final int abc_text_select_handle_left_mtrl = 2131230993;

    public static final int abc_text_select_handle_middle_mtrl = 2131230994;

    public static final int abc_text_select_handle_right_mtrl = 2131230995;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230996;

    public static final int abc_textfield_default_mtrl_alpha = 2131230997;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230998;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230999;

    public static final int abc_textfield_search_material = 2131231000;

    /**
     * Ends the first run at 2131231001; the next field jumps 49 values ahead.
     */
    public static final int abc_vector_test = 2131231001;

    /**
     * Two-value run, 2131231050 and 2131231051.
     */
    public static final int avd_hide_password = 2131231050;

    public static final int avd_show_password = 2131231051;

    /**
     * Starts an eight-value run, 2131231105 through 2131231112, after a jump of 54 from the
     * previous field.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231105;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231106;

    public static final int btn_checkbox_unchecked_mtrl = 2131231107;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231108;

    public static final int btn_radio_off_mtrl = 2131231109;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231110;

    public static final int btn_radio_on_mtrl = 2131231111;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231112;

    /**
     * A jump of 190 leads to this five-value run, which ends at 2131231306.
     */
    public static final int design_fab_background = 2131231302;

    public static final int design_ic_visibility = 2131231303;

    public static final int design_ic_visibility_off = 2131231304;

    public static final int design_password_eye = 2131231305;

    public static final int design_snackbar_background = 2131231306;

    /**
     * Stands alone after a jump of 521, the widest in the class; the next field lies 162 further
     * on.
     */
    public static final int ic_clock_black_24dp = 2131231827;

    /**
     * Also stands alone; the ic_m3 run that follows begins 15 values later.
     */
    public static final int ic_keyboard_black_24dp = 2131231989;

    /**
     * Three consecutive values, 2131232004 to 2131232006.
     */
    public static final int ic_m3_chip_check = 2131232004;

    public static final int ic_m3_chip_checked_circle = 2131232005;

    public static final int ic_m3_chip_close = 2131232006;

    /**
     * Four consecutive values, 2131232038 to 2131232041, after a jump of 32.
     */
    public static final int ic_mtrl_checked_circle = 2131232038;

    public static final int ic_mtrl_chip_checked_black = 2131232039;

    public static final int ic_mtrl_chip_checked_circle = 2131232040;

    public static final int ic_mtrl_chip_close_circle = 2131232041;

    /**
     * A jump of 347 leads to an eight-value run ending at 2131232395.
     */
    public static final int m3_appbar_background = 2131232388;

    public static final int m3_popupmenu_background_overlay = 2131232389;

    public static final int m3_radiobutton_ripple = 2131232390;

    public static final int m3_selection_control_ripple = 2131232391;

    public static final int m3_tabs_background = 2131232392;

    public static final int m3_tabs_line_indicator = 2131232393;

    public static final int m3_tabs_rounded_line_indicator = 2131232394;

    public static final int m3_tabs_transparent_background = 2131232395;

    /**
     * Ten consecutive values, 2131232437 through 2131232446, after a jump of 42.
     */
    public static final int material_cursor_drawable = 2131232437;

    public static final int material_ic_calendar_black_24dp = 2131232438;

    public static final int material_ic_clear_black_24dp = 2131232439;

    public static final int material_ic_edit_black_24dp = 2131232440;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232441;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232442;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232443;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232444;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232445;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232446;

    /**
     * Starts the second longest run: 37 consecutive values, 2131232465 through 2131232501, ending
     * at mtrl_tabs_default_indicator.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131232465;

    /**
     * The ten checkbox fields from here take 2131232466 through 2131232475, so their order by
     * value matches their order by name.
     */
    public static final int mtrl_checkbox_button = 2131232466;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131232467;

    public static final int mtrl_checkbox_button_icon = 2131232468;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232469;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232470;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232471;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232472;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232473;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232474;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131232475;

    public static final int mtrl_dialog_background = 2131232476;

    public static final int mtrl_dropdown_arrow = 2131232477;

    public static final int mtrl_ic_arrow_drop_down = 2131232478;

    public static final int mtrl_ic_arrow_drop_up = 2131232479;

    public static final int mtrl_ic_cancel = 2131232480;

    public static final int mtrl_ic_check_mark = 2131232481;

    public static final int mtrl_ic_checkbox_checked = 2131232482;

    public static final int mtrl_ic_checkbox_unchecked = 2131232483;

    public static final int mtrl_ic_error = 2131232484;

    public static final int mtrl_ic_indeterminate = 2131232485;

    public static final int mtrl_navigation_bar_item_background = 2131232486;

    public static final int mtrl_popupmenu_background = 2131232487;

    public static final int mtrl_popupmenu_background_overlay = 2131232488;

    /**
     * The ten thumb fields take 2131232489 through 2131232498; the two track fields follow at
     * 2131232499 and 2131232500.
     */
    public static final int mtrl_switch_thumb = 2131232489;

    public static final int mtrl_switch_thumb_checked = 2131232490;

    public static final int mtrl_switch_thumb_checked_pressed = 2131232491;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131232492;

    public static final int mtrl_switch_thumb_pressed = 2131232493;

    public static final int mtrl_switch_thumb_pressed_checked = 2131232494;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232495;

    public static final int mtrl_switch_thumb_unchecked = 2131232496;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131232497;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232498;

    public static final int mtrl_switch_track = 2131232499;

    public static final int mtrl_switch_track_decoration = 2131232500;

    public static final int mtrl_tabs_default_indicator = 2131232501;

    /**
     * Stands alone at 2131232510, nine past the previous field and 16 before the next.
     */
    public static final int navigation_empty_icon = 2131232510;

    /**
     * Eight consecutive values up to 2131232533; the next field then skips exactly one value, the
     * only single-number gap in the class.
     */
    public static final int notification_action_background = 2131232526;

    public static final int notification_bg = 2131232527;

    public static final int notification_bg_low = 2131232528;

    public static final int notification_bg_low_normal = 2131232529;

    public static final int notification_bg_low_pressed = 2131232530;

    public static final int notification_bg_normal = 2131232531;

    public static final int notification_bg_normal_pressed = 2131232532;

    public static final int notification_icon_background = 2131232533;

    /**
     * Four consecutive values, 2131232535 through 2131232538.
     */
    public static final int notification_template_icon_bg = 2131232535;

    public static final int notification_template_icon_low_bg = 2131232536;

    public static final int notification_tile_bg = 2131232537;

    public static final int notify_panel_notification_icon_bg = 2131232538;

    /**
     * Isolated value, 296 past the previous field and 16 before the next.
     */
    public static final int test_level_drawable = 2131232834;

    /**
     * Last run, two values, 2131232850 and 2131232851; the top value sits 16250796 below
     * Integer.MAX_VALUE, so every value here is a positive int.
     */
    public static final int tooltip_frame_dark = 2131232850;

    public static final int tooltip_frame_light = 2131232851;
}
