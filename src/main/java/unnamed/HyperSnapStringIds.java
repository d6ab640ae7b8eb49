/*
 * Named int constants with no behavior. Their values increase strictly in declaration order, from
 * 2132017175 to 2132020179, so no two names share a value, and names with a common prefix often
 * take consecutive values, with gaps between groups. Each is a static final int with a constant
 * initializer, so it is a compile-time constant that javac copies into calling classes; a changed
 * value reaches only callers that are recompiled.
 */
package unnamed;

public final class HyperSnapStringIds {
    /**
     * The 27 abc_ names form one unbroken run: this one is 2132017175, each following name adds
     * one, and abc_toolbar_collapse_description ends the run at 2132017201, which is 26 more.
     */
    public static final int abc_action_bar_home_description = 2132017175;

    public static final int abc_action_bar_up_description = 2132017176;

    public static final int abc_action_menu_overflow_description = 2132017177;

    public static final int abc_action_mode_done = 2132017178;

    public static final int abc_activity_chooser_view_see_all = 2132017179;

    public static final int abc_activitychooserview_choose_application = 2132017180;

    public static final int abc_capital_off = 2132017181;

    public static final int abc_capital_on = 2132017182;

    public static final int abc_menu_alt_shortcut_label = 2132017183;

    public static final int abc_menu_ctrl_shortcut_label = 2132017184;

    public static final int abc_menu_delete_shortcut_label = 2132017185;

    public static final int abc_menu_enter_shortcut_label = 2132017186;

    public static final int abc_menu_function_shortcut_label = 2132017187;

    public static final int abc_menu_meta_shortcut_label = 2132017188;

    public static final int abc_menu_shift_shortcut_label = 2132017189;

    public static final int abc_menu_space_shortcut_label = 2132017190;

    public static final int abc_menu_sym_shortcut_label = 2132017191;

    public static final int abc_prepend_shortcut_label = 2132017192;

    public static final int abc_search_hint = 2132017193;

    public static final int abc_searchview_description_clear = 2132017194;

    public static final int abc_searchview_description_query = 2132017195;

    public static final int abc_searchview_description_search = 2132017196;

    public static final int abc_searchview_description_submit = 2132017197;

    public static final int abc_searchview_description_voice = 2132017198;

    public static final int abc_shareactionprovider_share_with = 2132017199;

    public static final int abc_shareactionprovider_share_with_application = 2132017200;

    public static final int abc_toolbar_collapse_description = 2132017201;

    /**
     * From here the spacing is irregular: active_session is 36 past the last abc_ value, and
     * app_name, appbar_scrolling_view_behavior, aunthentication_error and authenticate_msg follow
     * with gaps of 111, 6, 38 and 2.
     */
    public static final int active_session = 2132017237;

    public static final int app_name = 2132017348;

    public static final int appbar_scrolling_view_behavior = 2132017354;

    public static final int aunthentication_error = 2132017392;

    public static final int authenticate_msg = 2132017394;

    public static final int blurry_face_detection_error = 2132017456;

    public static final int bottom_sheet_behavior = 2132017474;

    public static final int bottomsheet_action_expand_halfway = 2132017477;

    public static final int camera_error = 2132017534;

    /**
     * The three character_counter names are consecutive, 2132017612 to 2132017614, while
     * clear_text_end_icon_content_description jumps 39 ahead to 2132017653.
     */
    public static final int character_counter_content_description = 2132017612;

    public static final int character_counter_overflowed_content_description = 2132017613;

    public static final int character_counter_pattern = 2132017614;

    public static final int clear_text_end_icon_content_description = 2132017653;

    /**
     * The 15 common_google_play_services names run without gaps from 2132017690 to 2132017704, and
     * common_open_on_phone and the two common_signin_button_text names continue the same run
     * through 2132017707.
     */
    public static final int common_google_play_services_enable_button = 2132017690;

    public static final int common_google_play_services_enable_text = 2132017691;

    public static final int common_google_play_services_enable_title = 2132017692;

    public static final int common_google_play_services_install_button = 2132017693;

    public static final int common_google_play_services_install_text = 2132017694;

    public static final int common_google_play_services_install_title = 2132017695;

    public static final int common_google_play_services_notification_channel_name = 2132017696;

    public static final int common_google_play_services_notification_ticker = 2132017697;

    public static final int common_google_play_services_unknown_issue = 2132017698;

    public static final int common_google_play_services_unsupported_text = 2132017699;

    public static final int common_google_play_services_update_button = 2132017700;

    public static final int common_google_play_services_update_text = 2132017701;

    public static final int common_google_play_services_update_title = 2132017702;

    public static final int common_google_play_services_updating_text = 2132017703;

    public static final int common_google_play_services_wear_update_text = 2132017704;

    public static final int common_open_on_phone = 2132017705;

    public static final int common_signin_button_text = 2132017706;

    public static final int common_signin_button_text_long = 2132017707;

    public static final int context_error = 2132017768;

    /**
     * The doc names from docCaptureDescription to docReviewTitle take 13 consecutive values,
     * 2132017910 through 2132017922; document_config_error then starts a separate three-value run
     * at 2132017925, skipping 2132017923 and 2132017924.
     */
    public static final int docCaptureDescription = 2132017910;

    public static final int docCaptureSubText = 2132017911;

    public static final int docCaptureTilt = 2132017912;

    public static final int docCaptureTitle = 2132017913;

    public static final int docInstructions1 = 2132017914;

    public static final int docInstructions2 = 2132017915;

    public static final int docInstructions3 = 2132017916;

    public static final int docInstructionsProceed = 2132017917;

    public static final int docInstructionsTitle = 2132017918;

    public static final int docReviewContinueButton = 2132017919;

    public static final int docReviewDescription = 2132017920;

    public static final int docReviewRetakeButton = 2132017921;

    public static final int docReviewTitle = 2132017922;

    public static final int document_config_error = 2132017925;

    public static final int document_error = 2132017926;

    public static final int document_screen_title_text = 2132017927;

    /**
     * errorReviewRetake and errorReviewTitle are adjacent, but error_icon_content_description is
     * 2132018110, so no name in this class holds 2132018109.
     */
    public static final int errorReviewRetake = 2132018107;

    public static final int errorReviewTitle = 2132018108;

    public static final int error_icon_content_description = 2132018110;

    public static final int exposed_dropdown_menu_content_description = 2132018137;

    /**
     * The two fab_transformation names, 2132018148 and 2132018149, lead straight into the face
     * names: faceCaptureActivity through face_screen_title_text fill 17 values, 2132018150 to
     * 2132018166, mixing camelCase and snake_case names in one run.
     */
    public static final int fab_transformation_scrim_behavior = 2132018148;

    public static final int fab_transformation_sheet_behavior = 2132018149;

    public static final int faceCaptureActivity = 2132018150;

    public static final int faceCaptureFaceFound = 2132018151;

    public static final int faceCaptureFaceNotFound = 2132018152;

    public static final int faceCaptureMoveAway = 2132018153;

    public static final int faceCaptureMultipleFaces = 2132018154;

    public static final int faceCaptureTitle = 2132018155;

    public static final int faceInstructionsBrightLight = 2132018156;

    public static final int faceInstructionsNoGlasses = 2132018157;

    public static final int faceInstructionsNoHat = 2132018158;

    public static final int faceInstructionsProceed = 2132018159;

    public static final int faceInstructionsProceedBackCam = 2132018160;

    public static final int faceInstructionsTitle = 2132018161;

    public static final int faceInstructionsTop1 = 2132018162;

    public static final int faceInstructionsTop2 = 2132018163;

    public static final int face_config_error = 2132018164;

    public static final int face_detection_error = 2132018165;

    public static final int face_screen_title_text = 2132018166;

    public static final int filter_none = 2132018214;

    public static final int hide_bottom_view_on_scroll_behavior = 2132018349;

    /**
     * The ten hv_ names run from 2132018376 to 2132018385, and belrabex takes the next value,
     * 2132018386, so the run goes on across the change of prefix; icon_content_description resumes
     * six later at 2132018392.
     */
    public static final int hv_capture_doc = 2132018376;

    public static final int hv_close_alert_desc = 2132018377;

    public static final int hv_close_alert_negative_action = 2132018378;

    public static final int hv_close_alert_positive_action = 2132018379;

    public static final int hv_close_alert_title = 2132018380;

    public static final int hv_doc_chooser_title = 2132018381;

    public static final int hv_page_next = 2132018382;

    public static final int hv_page_previous = 2132018383;

    public static final int hv_pdf_page_count = 2132018384;

    public static final int hv_upload_doc = 2132018385;

    public static final int belrabex = 2132018386;

    public static final int icon_content_description = 2132018392;

    public static final int incorrect_operation = 2132018404;

    public static final int initialised_error = 2132018414;

    public static final int instructions_error = 2132018422;

    /**
     * internal_error and internal_server are adjacent at 2132018429 and 2132018430, while the
     * error names just before them are 8 to 10 apart.
     */
    public static final int internal_error = 2132018429;

    public static final int internal_server = 2132018430;

    public static final int item_view_role_description = 2132018498;

    /**
     * The 20 material_ names cover 2132018627 to 2132018646 with no gaps, in name order: clock,
     * hour, minute, motion_easing, slider and timepicker entries.
     */
    public static final int material_clock_display_divider = 2132018627;

    public static final int material_clock_toggle_content_description = 2132018628;

    public static final int material_hour_selection = 2132018629;

    public static final int material_hour_suffix = 2132018630;

    public static final int material_minute_selection = 2132018631;

    public static final int material_minute_suffix = 2132018632;

    public static final int material_motion_easing_accelerated = 2132018633;

    public static final int material_motion_easing_decelerated = 2132018634;

    public static final int material_motion_easing_emphasized = 2132018635;

    public static final int material_motion_easing_linear = 2132018636;

    public static final int material_motion_easing_standard = 2132018637;

    public static final int material_slider_range_end = 2132018638;

    public static final int material_slider_range_start = 2132018639;

    public static final int material_timepicker_am = 2132018640;

    public static final int material_timepicker_clock_mode_description = 2132018641;

    public static final int material_timepicker_hour = 2132018642;

    public static final int material_timepicker_minute = 2132018643;

    public static final int material_timepicker_pm = 2132018644;

    public static final int material_timepicker_select_time = 2132018645;

    public static final int material_timepicker_text_input_mode_description = 2132018646;

    public static final int moveCloser = 2132018679;

    public static final int mtrl_badge_numberless_content_description = 2132018683;

    /**
     * This name opens a run that the two mtrl_exceed_max_badge_number names and all 31 mtrl_picker
     * names continue, ending with mtrl_picker_toggle_to_year_selection at 2132018728: 34
     * consecutive values from 2132018695.
     */
    public static final int mtrl_chip_close_icon_content_description = 2132018695;

    public static final int mtrl_exceed_max_badge_number_content_description = 2132018696;

    public static final int mtrl_exceed_max_badge_number_suffix = 2132018697;

    public static final int mtrl_picker_a11y_next_month = 2132018698;

    public static final int mtrl_picker_a11y_prev_month = 2132018699;

    public static final int mtrl_picker_announce_current_selection = 2132018700;

    public static final int mtrl_picker_cancel = 2132018701;

    public static final int mtrl_picker_confirm = 2132018702;

    public static final int mtrl_picker_date_header_selected = 2132018703;

    public static final int mtrl_picker_date_header_title = 2132018704;

    public static final int mtrl_picker_date_header_unselected = 2132018705;

    public static final int mtrl_picker_day_of_week_column_header = 2132018706;

    public static final int mtrl_picker_invalid_format = 2132018707;

    public static final int mtrl_picker_invalid_format_example = 2132018708;

    public static final int mtrl_picker_invalid_format_use = 2132018709;

    public static final int mtrl_picker_invalid_range = 2132018710;

    public static final int mtrl_picker_navigate_to_year_description = 2132018711;

    public static final int mtrl_picker_out_of_range = 2132018712;

    public static final int mtrl_picker_range_header_only_end_selected = 2132018713;

    public static final int mtrl_picker_range_header_only_start_selected = 2132018714;

    public static final int mtrl_picker_range_header_selected = 2132018715;

    public static final int mtrl_picker_range_header_title = 2132018716;

    public static final int mtrl_picker_range_header_unselected = 2132018717;

    public static final int mtrl_picker_save = 2132018718;

    public static final int mtrl_picker_text_input_date_hint = 2132018719;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2132018720;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2132018721;

    public static final int mtrl_picker_text_input_day_abbr = 2132018722;

    public static final int mtrl_picker_text_input_month_abbr = 2132018723;

    public static final int mtrl_picker_text_input_year_abbr = 2132018724;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132018725;

    public static final int mtrl_picker_toggle_to_day_selection = 2132018726;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2132018727;

    public static final int mtrl_picker_toggle_to_year_selection = 2132018728;

    /**
     * network_error is 42 past the end of the mtrl_picker run, and npd_misisng,
     * operation_cancelled and password_toggle_content_description follow with gaps of 95, 65 and
     * 69.
     */
    public static final int network_error = 2132018770;

    public static final int npd_misisng = 2132018865;

    public static final int operation_cancelled = 2132018930;

    public static final int password_toggle_content_description = 2132018999;

    /**
     * The four path_password names are consecutive, 2132019002 to 2132019005, three past
     * password_toggle_content_description at 2132018999.
     */
    public static final int path_password_eye = 2132019002;

    public static final int path_password_eye_mask_strike_through = 2132019003;

    public static final int path_password_eye_mask_visible = 2132019004;

    public static final int path_password_strike_through = 2132019005;

    public static final int powered_by = 2132019153;

    public static final int search_menu_title = 2132019663;

    public static final int ssl_error = 2132019844;

    public static final int status_bar_notification_info_overflow = 2132019861;

    /**
     * tilt_left and tilt_right are adjacent, 2132020038 and 2132020039, but turn_left and
     * turn_right, 2132020126 and 2132020128, are two apart, so paired names do not always differ
     * by one.
     */
    public static final int tilt_left = 2132020038;

    public static final int tilt_right = 2132020039;

    public static final int time_out = 2132020041;

    public static final int token_error = 2132020084;

    public static final int turn_left = 2132020126;

    public static final int turn_right = 2132020128;

    /**
     * The largest value, 2132020179, is 3004 above the smallest and still below Integer.MAX_VALUE,
     * 2147483647, so every constant here is a positive int.
     */
    public static final int user_session_not_created_error = 2132020179;
}
