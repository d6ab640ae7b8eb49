/*
 * Holds named int constants in one flat class; all are fixed at declaration except cancelBtn and
 * loading_text, which are blank finals assigned in the static initializer. Declaration order
 * follows the ASCII order of the names, and the values rise strictly in that same order, but with
 * gaps, so no value can be computed from a neighbour's.
 */
package unnamed;

public final class IdResources2 {
    /**
     * Values rise by one through this block, yet the names sort as text, not as numbers: _1 is
     * 2131361877 and _10 is 2131361878, while _2 is 2131361888, so custom action n is not a base
     * plus n.
     */
    public static final int accessibility_action_clickable_span = 2131361875;
    /**
     * Custom actions 0 through 31 take the 32 values 2131361876 through 2131361907 without gaps.
     */
    public static final int accessibility_custom_action_0 = 2131361876;
    public static final int accessibility_custom_action_1 = 2131361877;
    public static final int accessibility_custom_action_10 = 2131361878;
    public static final int accessibility_custom_action_11 = 2131361879;
    public static final int accessibility_custom_action_12 = 2131361880;
    public static final int accessibility_custom_action_13 = 2131361881;
    public static final int accessibility_custom_action_14 = 2131361882;
    public static final int accessibility_custom_action_15 = 2131361883;
    public static final int accessibility_custom_action_16 = 2131361884;
    public static final int accessibility_custom_action_17 = 2131361885;
    public static final int accessibility_custom_action_18 = 2131361886;
    public static final int accessibility_custom_action_19 = 2131361887;
    public static final int accessibility_custom_action_2 = 2131361888;
    public static final int accessibility_custom_action_20 = 2131361889;
    public static final int accessibility_custom_action_21 = 2131361890;
    public static final int accessibility_custom_action_22 = 2131361891;
    public static final int accessibility_custom_action_23 = 2131361892;
    public static final int accessibility_custom_action_24 = 2131361893;
    public static final int accessibility_custom_action_25 = 2131361894;
    public static final int accessibility_custom_action_26 = 2131361895;
    public static final int accessibility_custom_action_27 = 2131361896;
    public static final int accessibility_custom_action_28 = 2131361897;
    public static final int accessibility_custom_action_29 = 2131361898;
    public static final int accessibility_custom_action_3 = 2131361899;
    public static final int accessibility_custom_action_30 = 2131361900;
    public static final int accessibility_custom_action_31 = 2131361901;
    public static final int accessibility_custom_action_4 = 2131361902;
    public static final int accessibility_custom_action_5 = 2131361903;
    public static final int accessibility_custom_action_6 = 2131361904;
    public static final int accessibility_custom_action_7 = 2131361905;
    public static final int accessibility_custom_action_8 = 2131361906;
    public static final int accessibility_custom_action_9 = 2131361907;
    /**
     * The action_bar group skips values: 2131361963 falls between action_bar_activity_content and
     * action_bar_container, and two more between action_bar_root and action_bar_spinner.
     */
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
    /**
     * Here the values jump by 170, from 2131361981 to 2131362151, so closely named constants need
     * not have close values.
     */
    public static final int action_image = 2131362151;
    public static final int action_menu_divider = 2131362157;
    public static final int action_menu_presenter = 2131362158;
    public static final int action_mode_bar = 2131362159;
    public static final int action_mode_bar_stub = 2131362160;
    public static final int action_mode_close_button = 2131362161;
    /**
     * ASCII order puts action_text before actions, because underscore sorts before the letter s.
     */
    public static final int action_text = 2131362247;
    public static final int actions = 2131362278;
    public static final int activity_chooser_view_content = 2131362287;
    /**
     * Fields with literal initializers are constant variables, so code compiled against them
     * copies the number in; changing a value here needs those classes rebuilt.
     */
    public static final int add = 2131362291;
    public static final int adjust_height = 2131362363;
    public static final int adjust_width = 2131362364;
    public static final int alertTitle = 2131362374;
    public static final int amznLogo = 2131362447;
    public static final int amznProfileLogo = 2131362448;
    public static final int async = 2131362489;
    public static final int auto = 2131362494;
    public static final int blocking = 2131362642;
    public static final int bottom = 2131362680;
    public static final int browser_actions_header_text = 2131362706;
    public static final int browser_actions_menu_item_icon = 2131362707;
    public static final int browser_actions_menu_item_text = 2131362708;
    public static final int browser_actions_menu_items = 2131362709;
    public static final int browser_actions_menu_view = 2131362710;
    public static final int buttonPanel = 2131362753;
    /**
     * cancelBtn has no initializer; its value 2131362839, set in the static block, still fits
     * between buttonPanel and checkbox in the ascending order.
     */
    public static final int cancelBtn;
    public static final int checkbox = 2131363048;
    public static final int checked = 2131363049;
    public static final int chronometer = 2131363054;
    public static final int content = 2131363214;
    public static final int contentPanel = 2131363216;
    public static final int context_msg = 2131363220;
    public static final int context_msg_txt = 2131363221;
    public static final int custom = 2131363302;
    public static final int customPanel = 2131363303;
    public static final int dark = 2131363331;
    public static final int decor_content_parent = 2131363355;
    public static final int default_activity_button = 2131363357;
    public static final int dialog_button = 2131363413;
    public static final int edit_query = 2131363569;
    public static final int end = 2131363627;
    public static final int expand_activities_button = 2131363746;
    public static final int expanded_menu = 2131363752;
    /**
     * forever and fragment_container_view_tag, 2131363900 and 2131363902, skip one value though
     * they are adjacent in the list.
     */
    public static final int forever = 2131363900;
    public static final int fragment_container_view_tag = 2131363902;
    public static final int group_divider = 2131364001;
    public static final int home = 2131364047;
    public static final int icon = 2131364107;
    /**
     * icon, icon_group and icon_only sit at 2131364107, 2131364110 and 2131364112, showing uneven
     * spacing even inside one prefix.
     */
    public static final int icon_group = 2131364110;
    public static final int icon_only = 2131364112;
    public static final int image = 2131364125;
    public static final int info = 2131364196;
    public static final int italic = 2131364302;
    public static final int left = 2131364549;
    public static final int light = 2131364564;
    /**
     * line1 and line3 hold adjacent values, 2131364567 and 2131364568, so the digit in the name is
     * not an offset.
     */
    public static final int line1 = 2131364567;
    public static final int line3 = 2131364568;
    /**
     * Uppercase letters sort before underscore, so listMode precedes list_item; the same rule puts
     * titleDividerNoCustom before title_template.
     */
    public static final int listMode = 2131364606;
    public static final int list_item = 2131364612;
    public static final int loading_spinner = 2131364806;
    /**
     * loading_text is the other blank final; its value 2131364807 sits right after
     * loading_spinner's 2131364806.
     */
    public static final int loading_text;
    public static final int message = 2131364955;
    public static final int multiply = 2131365036;
    public static final int none = 2131365199;
    public static final int normal = 2131365201;
    /**
     * The three notification constants are not contiguous: 2131365218 and 2131365219 lie unused
     * between notification_background and notification_main_column.
     */
    public static final int notification_background = 2131365217;
    public static final int notification_main_column = 2131365220;
    public static final int notification_main_column_container = 2131365221;
    public static final int off = 2131365245;
    /**
     * off and on, 2131365245 and 2131365275, differ by thirty despite being neighbours in the
     * list.
     */
    public static final int on = 2131365275;
    public static final int parentPanel = 2131365386;
    public static final int progress_circular = 2131365623;
    public static final int progress_horizontal = 2131365624;
    public static final int radio = 2131365665;
    public static final int relLayout = 2131365878;
    public static final int right = 2131366141;
    public static final int right_icon = 2131366143;
    public static final int right_side = 2131366144;
    public static final int screen = 2131366492;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView follow the ASCII order D, U, V, with
     * 2131366496 left unused before scrollView.
     */
    public static final int scrollIndicatorDown = 2131366494;
    public static final int scrollIndicatorUp = 2131366495;
    public static final int scrollView = 2131366497;
    /**
     * The search group spans 2131366515 to 2131366529 with holes, such as 2131366518 between
     * search_button and search_close_btn.
     */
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
    public static final int shortcut = 2131366694;
    public static final int spacer = 2131366752;
    public static final int special_effects_controller_view_tag = 2131366754;
    public static final int split_action_bar = 2131366762;
    /**
     * src_atop, src_in, src_over and standard take four consecutive values, 2131366767 through
     * 2131366770.
     */
    public static final int src_atop = 2131366767;
    public static final int src_in = 2131366768;
    public static final int src_over = 2131366769;
    public static final int standard = 2131366770;
    public static final int start = 2131366772;
    public static final int submenuarrow = 2131366822;
    public static final int submit_area = 2131366825;
    public static final int tabMode = 2131366939;
    /**
     * The tag group runs without gaps from 2131366942 to 2131366954, thirteen values for thirteen
     * names.
     */
    public static final int tag_accessibility_actions = 2131366942;
    public static final int tag_accessibility_clickable_spans = 2131366943;
    public static final int tag_accessibility_heading = 2131366944;
    public static final int tag_accessibility_pane_title = 2131366945;
    public static final int tag_on_apply_window_listener = 2131366946;
    public static final int tag_on_receive_content_listener = 2131366947;
    public static final int tag_on_receive_content_mime_types = 2131366948;
    public static final int tag_screen_reader_focusable = 2131366949;
    public static final int tag_state_description = 2131366950;
    public static final int tag_transition_group = 2131366951;
    public static final int tag_unhandled_key_event_manager = 2131366952;
    public static final int tag_unhandled_key_listeners = 2131366953;
    public static final int tag_window_insets_animation_callback = 2131366954;
    /**
     * text and text2 differ by two, 2131367122 and 2131367124, with nothing declared in between.
     */
    public static final int text = 2131367122;
    /**
     * textSpacerNoButtons and textSpacerNoTitle are consecutive, 2131367129 and 2131367130, while
     * 2131367125 through 2131367128 go unused after text2.
     */
    public static final int text2 = 2131367124;
    public static final int textSpacerNoButtons = 2131367129;
    public static final int textSpacerNoTitle = 2131367130;
    public static final int time = 2131367198;
    public static final int title = 2131367220;
    public static final int titleDividerNoCustom = 2131367222;
    public static final int title_template = 2131367231;
    public static final int top = 2131367271;
    public static final int topPanel = 2131367273;
    public static final int unchecked = 2131367943;
    public static final int uniform = 2131367946;
    public static final int up = 2131367950;
    /**
     * The view_tree group skips 2131368329 between the lifecycle and saved-state constants.
     */
    public static final int view_tree_lifecycle_owner = 2131368328;
    public static final int view_tree_saved_state_registry_owner = 2131368330;
    public static final int view_tree_view_model_store_owner = 2131368331;
    public static final int visible_removing_fragment_view_tag = 2131368343;
    public static final int wide = 2131368403;
    /**
     * wrap_content holds the largest value, 2131368415, as the last declaration in the ascending
     * order.
     */
    public static final int wrap_content = 2131368415;

    static {
        // Only these two fields are assigned here; each blank static final must be assigned
        // exactly once before class initialization ends, and unlike the literal-initialized fields
        // they are not constant variables, so they are read at run time rather than inlined into
        // other classes and cannot be switch case labels.
        cancelBtn = 2131362839;
        loading_text = 2131364807;
    }
}
