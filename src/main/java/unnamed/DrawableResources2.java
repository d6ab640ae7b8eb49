/*
 * Maps drawable resource names to the int identifiers that drawable lookups take. Fields with a
 * literal initializer are compile-time constants, inlined into every class that reads them. Eight
 * fields are blank finals assigned in the static block, so reads of those go through this class at
 * run time and initialize it if needed. Nothing else is stored, and there are no methods.
 */
package unnamed;

/**
 * Constants only: no instance is created, and every value is fixed once class initialization
 * finishes.
 */
public final class DrawableResources2 {
  /**
   * Ids in the abc_ group run from 2131230923 up to 2131231001 in declaration order. The run has
   * holes, so each field must be read by name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230923;

  public static final int abc_action_bar_item_background_material = 2131230924;

  public static final int abc_btn_borderless_material = 2131230925;

  public static final int abc_btn_check_material = 2131230926;

  public static final int abc_btn_check_material_anim = 2131230927;

  /**
   * Frame-style names such as _000 and _015 each get their own id (2131230928 and 2131230929). The
   * numeric suffix is part of the name, not an offset to add to a base id.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230928;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230929;

  public static final int abc_btn_colored_material = 2131230930;

  public static final int abc_btn_default_mtrl_shape = 2131230931;

  public static final int abc_btn_radio_material = 2131230932;

  public static final int abc_btn_radio_material_anim = 2131230933;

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

  /**
   * The run skips two numbers here: abc_spinner_textfield_background_material is 2131230985 and
   * this field is 2131230988.
   */
  public static final int abc_switch_thumb_material = 2131230988;

  public static final int abc_switch_track_mtrl_alpha = 2131230989;

  public static final int abc_tab_indicator_material = 2131230990;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230991;

  public static final int abc_text_cursor_material = 2131230992;

  /**
   * Another gap: abc_text_cursor_material is 2131230992 and this field is 2131230996, leaving
   * three ids in between that are not named in this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230996;

  public static final int abc_textfield_default_mtrl_alpha = 2131230997;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230998;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230999;

  public static final int abc_textfield_search_material = 2131231000;

  public static final int abc_vector_test = 2131231001;

  /**
   * A jump of 49 separates the last abc_ id, 2131231001, from this one at 2131231050.
   */
  public static final int avd_hide_password = 2131231050;

  public static final int avd_show_password = 2131231051;

  /**
   * The eight checkbox and radio drawables take the consecutive ids 2131231105 through 2131231112,
   * alternating a static state with its transition.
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
   * camera_disabled, one id lower at 2131231138, is declared at the end as a blank final rather
   * than here. Both exist, but only this one is inlined by the compiler.
   */
  public static final int camera_icon_colored_background = 2131231139;

  /**
   * From here the ids run without a break to 2131231254, covering this field and the 18 sign-in
   * button entries that follow.
   */
  public static final int common_full_open_on_phone = 2131231236;

  public static final int common_google_signin_btn_icon_dark = 2131231237;

  public static final int common_google_signin_btn_icon_dark_focused = 2131231238;

  public static final int common_google_signin_btn_icon_dark_normal = 2131231239;

  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231240;

  public static final int common_google_signin_btn_icon_disabled = 2131231241;

  public static final int common_google_signin_btn_icon_light = 2131231242;

  public static final int common_google_signin_btn_icon_light_focused = 2131231243;

  public static final int common_google_signin_btn_icon_light_normal = 2131231244;

  public static final int common_google_signin_btn_icon_light_normal_background = 2131231245;

  public static final int common_google_signin_btn_text_dark = 2131231246;

  public static final int common_google_signin_btn_text_dark_focused = 2131231247;

  public static final int common_google_signin_btn_text_dark_normal = 2131231248;

  public static final int common_google_signin_btn_text_dark_normal_background = 2131231249;

  public static final int common_google_signin_btn_text_disabled = 2131231250;

  public static final int common_google_signin_btn_text_light = 2131231251;

  public static final int common_google_signin_btn_text_light_focused = 2131231252;

  public static final int common_google_signin_btn_text_light_normal = 2131231253;

  public static final int common_google_signin_btn_text_light_normal_background = 2131231254;

  /**
   * The design_ drawables use the consecutive ids 2131231302 to 2131231306.
   */
  public static final int design_fab_background = 2131231302;

  public static final int design_ic_visibility = 2131231303;

  public static final int design_ic_visibility_off = 2131231304;

  public static final int design_password_eye = 2131231305;

  public static final int design_snackbar_background = 2131231306;

  /**
   * The three drawable_rounded_ ids follow one another, from 2131231321 to 2131231323.
   */
  public static final int drawable_rounded_button_border = 2131231321;

  public static final int drawable_rounded_button_solid = 2131231322;

  public static final int drawable_rounded_plain = 2131231323;

  public static final int googleg_disabled_color_18 = 2131231620;

  public static final int googleg_standard_color_18 = 2131231621;

  /**
   * The hv_ group fills 2131231701 to 2131231706 without gaps.
   */
  public static final int hv_ic_baseline_file_upload_18 = 2131231701;

  public static final int hv_ic_baseline_gpp_good_20 = 2131231702;

  public static final int hv_ic_baseline_lock_20 = 2131231703;

  public static final int hv_ic_baseline_photo_camera_18 = 2131231704;

  public static final int hv_privacy = 2131231705;

  public static final int hv_safety = 2131231706;

  public static final int ic_avoid_glare = 2131231737;

  public static final int ic_baseline_chevron_left_18 = 2131231741;

  public static final int ic_baseline_chevron_right_18 = 2131231742;

  /**
   * ic_camera_button_svg (2131231770) and ic_camera_cross (2131231771) are assigned in the static
   * block. They fall between this id and ic_camera_flip_svg at 2131231772, so the static-block
   * fields are interleaved with the literal ones in id order.
   */
  public static final int ic_bright_light = 2131231761;

  /**
   * ic_camera_focus_white_svg, the next id at 2131231773, is likewise a blank final set below.
   */
  public static final int ic_camera_flip_svg = 2131231772;

  public static final int ic_clock_black_24dp = 2131231827;

  public static final int ic_do_not_place_outside = 2131231855;

  public static final int ic_doc_sample_instruction = 2131231856;

  public static final int ic_failed = 2131231901;

  public static final int ic_keyboard_black_24dp = 2131231989;

  public static final int ic_matched_cross = 2131232013;

  public static final int ic_matched_tick = 2131232014;

  /**
   * The four mtrl check and chip icons are consecutive, from 2131232038 to 2131232041.
   */
  public static final int ic_mtrl_checked_circle = 2131232038;

  public static final int ic_mtrl_chip_checked_black = 2131232039;

  public static final int ic_mtrl_chip_checked_circle = 2131232040;

  public static final int ic_mtrl_chip_close_circle = 2131232041;

  public static final int ic_no_glasses = 2131232050;

  public static final int ic_no_hat = 2131232051;

  /**
   * ic_selfie_image at 2131232172 is the last literal ic_ field. The torch icons, 2131232252 and
   * 2131232253, come later in id order and are set in the static block.
   */
  public static final int ic_selfie_image = 2131232172;

  /**
   * material_ ids run unbroken from 2131232437 to 2131232446, across ten fields.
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

  public static final int mtrl_dialog_background = 2131232476;

  public static final int mtrl_dropdown_arrow = 2131232477;

  public static final int mtrl_ic_arrow_drop_down = 2131232478;

  public static final int mtrl_ic_arrow_drop_up = 2131232479;

  public static final int mtrl_ic_cancel = 2131232480;

  /**
   * mtrl_ic_cancel is 2131232480 and mtrl_ic_error is 2131232484, so three ids between them are
   * not named in this class.
   */
  public static final int mtrl_ic_error = 2131232484;

  public static final int mtrl_navigation_bar_item_background = 2131232486;

  public static final int mtrl_popupmenu_background = 2131232487;

  public static final int mtrl_tabs_default_indicator = 2131232501;

  public static final int navigation_empty_icon = 2131232510;

  /**
   * notification_ ids span 2131232526 to 2131232538 but skip 2131232534, which no field here uses.
   */
  public static final int notification_action_background = 2131232526;

  public static final int notification_bg = 2131232527;

  public static final int notification_bg_low = 2131232528;

  public static final int notification_bg_low_normal = 2131232529;

  public static final int notification_bg_low_pressed = 2131232530;

  public static final int notification_bg_normal = 2131232531;

  public static final int notification_bg_normal_pressed = 2131232532;

  public static final int notification_icon_background = 2131232533;

  public static final int notification_template_icon_bg = 2131232535;

  public static final int notification_template_icon_low_bg = 2131232536;

  public static final int notification_tile_bg = 2131232537;

  public static final int notify_panel_notification_icon_bg = 2131232538;

  public static final int tooltip_frame_dark = 2131232850;

  /**
   * tooltip_frame_light, at 2131232851, is the highest id in the table.
   */
  public static final int tooltip_frame_light = 2131232851;

  /**
   * Start of the eight blank finals. With no initializer they are not constant variables, so other
   * classes read them from this class at run time and cannot use them as switch case labels.
   */
  public static final int camera_disabled;

  public static final int circular_dots;

  public static final int grey_dots;

  public static final int ic_camera_button_svg;

  public static final int ic_camera_cross;

  public static final int ic_camera_focus_white_svg;

  public static final int ic_torch_off_svg;

  public static final int ic_torch_on_svg;

  static {
    // Assigns each blank final exactly once during class initialization, as Java requires. The
    // assignments are independent, so their order has no effect.
    camera_disabled = 2131231138;
    circular_dots = 2131231207;
    grey_dots = 2131231656;
    ic_camera_button_svg = 2131231770;
    ic_camera_cross = 2131231771;
    ic_camera_focus_white_svg = 2131231773;
    ic_torch_off_svg = 2131232252;
    ic_torch_on_svg = 2131232253;
  }
}
