/*
 * Holds int identifiers for views, menus and layout parts as public static final fields of one
 * class. Two kinds of field sit side by side: those with an initializer are compile-time constants
 * that the Java compiler copies into every class reading them, while the blank finals get their
 * values in the static block at the end and are read from this class at run time. Because of that
 * split, editing an inline value needs the reading classes to be recompiled, but editing a
 * static-block value does not.
 */
package unnamed;

public final class OfflineKycViewIds {
    /**
     * Blank final: with no initializer here, the compiler requires exactly one assignment to it in
     * the static block, so dropping that assignment or adding a second one fails compilation. A
     * read from another class goes through this class and triggers its initialization.
     */
    public static final int aadhaar_download_webview;
    /**
     * Inline constant: a class compiled against this one holds the number 2131361923 itself, so
     * changing it here has no effect on that class until it is rebuilt too.
     */
    public static final int action0 = 2131361923;
    public static final int action_bar = 2131361961;
    public static final int action_bar_activity_content = 2131361962;
    public static final int action_bar_container = 2131361964;
    public static final int action_bar_root = 2131361965;
    public static final int action_bar_spinner = 2131361968;
    public static final int action_bar_subtitle = 2131361969;
    public static final int action_bar_title = 2131361970;
    public static final int action_container = 2131361979;
    public static final int action_context_bar = 2131361980;
    public static final int action_divider = 2131361981;
    public static final int action_image = 2131362151;
    public static final int action_menu_divider = 2131362157;
    public static final int action_menu_presenter = 2131362158;
    public static final int action_mode_bar = 2131362159;
    public static final int action_mode_bar_stub = 2131362160;
    public static final int action_mode_close_button = 2131362161;
    public static final int action_text = 2131362247;
    public static final int actions = 2131362278;
    public static final int activity_chooser_view_content = 2131362287;
    public static final int add = 2131362291;
    public static final int alertTitle = 2131362374;
    public static final int alert_progress_view;
    public static final int alert_web_view;
    /**
     * Like appbar, the toolbar field further down is a blank final, so code that reads either one
     * gets the value assigned in the static block at run time.
     */
    public static final int appbar;
    public static final int async = 2131362489;
    public static final int attach_aadhaar_button;
    public static final int attach_file_button;
    public static final int attached_file_name_text_view;
    public static final int attached_text_view;
    public static final int auto = 2131362494;
    public static final int blocking = 2131362642;
    public static final int bottom = 2131362680;
    public static final int buttonPanel = 2131362753;
    public static final int cancel_action = 2131362841;
    public static final int center = 2131362983;
    public static final int checkbox = 2131363048;
    public static final int chrome_close_text_view;
    public static final int chronometer = 2131363054;
    public static final int container = 2131363213;
    public static final int contentPanel = 2131363216;
    public static final int coordinator = 2131363238;
    public static final int custom = 2131363302;
    public static final int customPanel = 2131363303;
    public static final int decor_content_parent = 2131363355;
    public static final int default_activity_button = 2131363357;
    public static final int design_bottom_sheet = 2131363397;
    public static final int design_menu_item_action_area = 2131363398;
    public static final int design_menu_item_action_area_stub = 2131363399;
    public static final int design_menu_item_text = 2131363400;
    public static final int design_navigation_view = 2131363401;
    public static final int download_button;
    public static final int download_image_view;
    /**
     * Values rise with the names in this group whatever the field kind: download_button
     * 2131363485, download_layout 2131363488 inline, then download_text_view 2131363491 from the
     * static block.
     */
    public static final int download_layout = 2131363488;
    public static final int download_text_view;
    public static final int download_view;
    public static final int edit_query = 2131363569;
    /**
     * edit_text is set to 2131363579 below, which differs from edit_query's 2131363569 above; each
     * name has its own number and neither is derived from the other.
     */
    public static final int edit_text;
    public static final int end = 2131363627;
    public static final int end_padder = 2131363636;
    public static final int expand_activities_button = 2131363746;
    public static final int expanded_menu = 2131363752;
    public static final int fill = 2131363845;
    public static final int fixed = 2131363890;
    public static final int forever = 2131363900;
    public static final int frame_layout;
    public static final int ghost_view = 2131363945;
    public static final int home = 2131364047;
    public static final int hv_label_layout = 2131364080;
    public static final int belrabex_title = 2131364084;
    public static final int icon = 2131364107;
    public static final int icon_group = 2131364110;
    public static final int image = 2131364125;
    public static final int info = 2131364196;
    public static final int italic = 2131364302;
    public static final int item_touch_helper_previous_elevation = 2131364304;
    public static final int left = 2131364549;
    public static final int line1 = 2131364567;
    public static final int line3 = 2131364568;
    public static final int listMode = 2131364606;
    public static final int list_item = 2131364612;
    public static final int masked = 2131364894;
    public static final int media_actions = 2131364951;
    public static final int menu_help;
    public static final int message = 2131364955;
    public static final int mini = 2131364974;
    public static final int multiply = 2131365036;
    public static final int navigation_header_container = 2131365073;
    public static final int none = 2131365199;
    public static final int normal = 2131365201;
    public static final int notification_background = 2131365217;
    public static final int notification_main_column = 2131365220;
    public static final int notification_main_column_container = 2131365221;
    public static final int parallax = 2131365384;
    public static final int parentPanel = 2131365386;
    public static final int parent_matrix = 2131365390;
    public static final int pin = 2131365516;
    public static final int powered_by = 2131365575;
    public static final int progress_circular = 2131365623;
    public static final int progress_horizontal = 2131365624;
    public static final int radio = 2131365665;
    public static final int right = 2131366141;
    public static final int right_icon = 2131366143;
    public static final int right_side = 2131366144;
    public static final int save_non_transition_alpha = 2131366484;
    public static final int screen = 2131366492;
    public static final int scrollIndicatorDown = 2131366494;
    public static final int scrollIndicatorUp = 2131366495;
    public static final int scrollView = 2131366497;
    public static final int scroll_view = 2131366500;
    public static final int scrollable = 2131366501;
    public static final int search_badge = 2131366515;
    public static final int search_bar = 2131366516;
    public static final int search_button = 2131366517;
    public static final int search_close_btn = 2131366519;
    public static final int search_edit_frame = 2131366520;
    public static final int search_go_btn = 2131366522;
    public static final int search_mag_icon = 2131366524;
    public static final int search_plate = 2131366526;
    public static final int search_src_text = 2131366527;
    public static final int search_voice_btn = 2131366529;
    public static final int select_dialog_listview = 2131366565;
    /**
     * These four share_code fields are all blank finals and get consecutive values in the static
     * block, 2131366666 through 2131366669, in the same order as they are declared.
     */
    public static final int share_code_edit_text;
    public static final int share_code_help_image_view;
    public static final int share_code_image_view;
    public static final int share_code_view;
    /**
     * share_text_layout is an inline constant while share_text_view on the next lines is assigned
     * in the static block, so the two behave differently when only this class is recompiled.
     */
    public static final int share_text_layout = 2131366679;
    public static final int share_text_view;
    public static final int shortcut = 2131366694;
    public static final int snackbar_action = 2131366737;
    public static final int snackbar_text = 2131366738;
    public static final int spacer = 2131366752;
    public static final int split_action_bar = 2131366762;
    public static final int src_atop = 2131366767;
    public static final int src_in = 2131366768;
    public static final int src_over = 2131366769;
    public static final int start = 2131366772;
    public static final int status_bar_latest_event_content = 2131366805;
    public static final int submenuarrow = 2131366822;
    public static final int submit_area = 2131366825;
    public static final int submit_button;
    public static final int submit_button_new;
    /**
     * Worked case of the two kinds: submit_button (2131366827) and submit_button_new (2131366828)
     * come from the static block, but submit_button_new2 (2131366829) is inlined, so if all three
     * were changed and only this class rebuilt, older callers would see new values for the first
     * two and the old number for this one.
     */
    public static final int submit_button_new2 = 2131366829;
    public static final int submit_image_view;
    public static final int submit_layout = 2131366833;
    public static final int submit_text_view;
    public static final int submit_view = 2131366839;
    public static final int tabMode = 2131366939;
    public static final int text = 2131367122;
    public static final int text2 = 2131367124;
    public static final int textSpacerNoButtons = 2131367129;
    public static final int textSpacerNoTitle = 2131367130;
    public static final int textinput_counter = 2131367185;
    public static final int textinput_error = 2131367186;
    public static final int time = 2131367198;
    public static final int title = 2131367220;
    public static final int titleDividerNoCustom = 2131367222;
    public static final int title_template = 2131367231;
    public static final int toolbar;
    public static final int top = 2131367271;
    public static final int topPanel = 2131367273;
    public static final int touch_outside = 2131367311;
    public static final int transition_current_scene = 2131367323;
    public static final int transition_layout_save = 2131367324;
    public static final int transition_position = 2131367325;
    public static final int transition_scene_layoutid_cache = 2131367326;
    public static final int transition_transform = 2131367327;
    public static final int uniform = 2131367946;
    public static final int up = 2131367950;
    public static final int upload_sub_title_text_view;
    public static final int upload_title_text_view;
    public static final int view;
    public static final int view_offset_helper = 2131368312;
    public static final int visible = 2131368342;
    /**
     * The largest inline value here, 2131368415, is still below the int maximum of 2147483647; a
     * literal beyond that would not compile as an int.
     */
    public static final int wrap_content = 2131368415;

    static {
        // The JVM runs these assignments once, when the class is initialized, which the first read
        // of a blank final such as toolbar triggers; reading an inline constant does not trigger
        // it, because the value is already copied into the reading class.
        aadhaar_download_webview = 2131361861;
        alert_progress_view = 2131362387;
        alert_web_view = 2131362402;
        appbar = 2131362466;
        attach_aadhaar_button = 2131362490;
        attach_file_button = 2131362491;
        attached_file_name_text_view = 2131362492;
        attached_text_view = 2131362493;
        chrome_close_text_view = 2131363053;
        download_button = 2131363485;
        download_image_view = 2131363487;
        download_text_view = 2131363491;
        download_view = 2131363492;
        edit_text = 2131363579;
        frame_layout = 2131363905;
        menu_help = 2131364953;
        share_code_edit_text = 2131366666;
        share_code_help_image_view = 2131366667;
        share_code_image_view = 2131366668;
        share_code_view = 2131366669;
        share_text_view = 2131366680;
        submit_button = 2131366827;
        submit_button_new = 2131366828;
        submit_image_view = 2131366831;
        submit_text_view = 2131366837;
        toolbar = 2131367268;
        upload_sub_title_text_view = 2131367985;
        upload_title_text_view = 2131367986;
        // The block holds 29 assignments, one for each of the 29 blank finals declared above and
        // in the same alphabetical order, so a field added without a value needs a matching line
        // here.
        view = 2131368192;
    }
}
