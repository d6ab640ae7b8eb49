/*
 * Lists drawable resource ids as public int fields, one per name. Most carry their value in the
 * declaration and are compile-time constants inlined into callers; four are blank finals that the
 * static block fills when the class is first initialized. Values rise in declaration order, the
 * four set later included, but with gaps, so names that sit next to each other need not have
 * adjacent ids.
 */
package unnamed;

/**
 * Drawable resource IDs. Each value must equal the ID the packaged resources give that name, or
 * lookups load the wrong drawable or throw Resources.NotFoundException.
 */
public final class OfflineKycModuleDrawableIds {
    /**
     * The first four ids run 2131230923 to 2131230926; abc_btn_check_to_on_mtrl_000 then jumps to
     * 2131230928.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230923;
    public static final int abc_action_bar_item_background_material = 2131230924;
    public static final int abc_btn_borderless_material = 2131230925;
    public static final int abc_btn_check_material = 2131230926;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230928;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230929;
    public static final int abc_btn_colored_material = 2131230930;
    public static final int abc_btn_default_mtrl_shape = 2131230931;
    /**
     * Same pattern as the check group: abc_btn_radio_material is 2131230932 and the next field
     * skips 2131230933.
     */
    public static final int abc_btn_radio_material = 2131230932;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230934;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230935;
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
    public static final int abc_item_background_holo_dark = 2131230957;
    public static final int abc_item_background_holo_light = 2131230958;
    /**
     * 2131230959 has no field, so abc_list_divider_mtrl_alpha is two above
     * abc_item_background_holo_light.
     */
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
    /**
     * abc_switch_thumb_material, 2131230988, is three above the previous field; 2131230986 and
     * 2131230987 are not listed.
     */
    public static final int abc_switch_thumb_material = 2131230988;
    public static final int abc_switch_track_mtrl_alpha = 2131230989;
    public static final int abc_tab_indicator_material = 2131230990;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230991;
    public static final int abc_text_cursor_material = 2131230992;
    /**
     * 2131230993 to 2131230995 are skipped before the textfield ids.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230996;
    public static final int abc_textfield_default_mtrl_alpha = 2131230997;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230998;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230999;
    public static final int abc_textfield_search_material = 2131231000;
    /**
     * abc_vector_test, 2131231001, ends the abc run, 49 below avd_hide_password.
     */
    public static final int abc_vector_test = 2131231001;
    /**
     * The two avd ids are adjacent, as are the five design ids from 2131231302 to 2131231306.
     */
    public static final int avd_hide_password = 2131231050;
    public static final int avd_show_password = 2131231051;
    public static final int design_fab_background = 2131231302;
    public static final int design_ic_visibility = 2131231303;
    public static final int design_ic_visibility_off = 2131231304;
    public static final int design_password_eye = 2131231305;
    public static final int design_snackbar_background = 2131231306;
    /**
     * edit_text here is a drawable id, 2131231340; the field of the same name in OfflineKycViewIds
     * holds a different number, 2131363579.
     */
    public static final int edit_text = 2131231340;
    /**
     * These four are blank finals, not compile-time constants, so code that uses them reads the
     * field at run time instead of having the number inlined.
     */
    public static final int ic_close;
    public static final int ic_green_tick;
    public static final int ic_grey_tick;
    /**
     * ic_help_outline sits among the blank finals but is itself a constant, so unlike its
     * neighbours it is inlined into callers and works as a switch case label.
     */
    public static final int ic_help_outline = 2131231956;
    public static final int ic_orange_tick;
    public static final int layout_border = 2131232330;
    public static final int navigation_empty_icon = 2131232510;
    /**
     * From notification_action_background, 2131232526, the ids rise by one to
     * notification_icon_background, 2131232533, then skip 2131232534.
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
     * The last four notification ids run 2131232535 to 2131232538.
     */
    public static final int notification_template_icon_bg = 2131232535;
    public static final int notification_template_icon_low_bg = 2131232536;
    public static final int notification_tile_bg = 2131232537;
    public static final int notify_panel_notification_icon_bg = 2131232538;
    /**
     * The two tooltip ids are adjacent and are the largest values in the class.
     */
    public static final int tooltip_frame_dark = 2131232850;
    public static final int tooltip_frame_light = 2131232851;

    static {
        // Runs once when the class is initialised; each blank final above must be assigned exactly
        // once here or the class does not compile.
        ic_close = 2131231828;
        // ic_green_tick, 2131231934, and ic_grey_tick, 2131231937, differ by three although their
        // names sit next to each other; no assignment here reads another field, so their order
        // does not change any value.
        ic_green_tick = 2131231934;
        ic_grey_tick = 2131231937;
        ic_orange_tick = 2131232077;
    }
}
