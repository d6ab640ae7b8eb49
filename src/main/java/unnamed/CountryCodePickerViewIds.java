/*
 * Named int constants; most get a literal in their declaration and are compile-time constants that
 * javac copies into every class using them. Eighteen fields, from countryCodeHolder to
 * textView_title, are blank finals that the static initializer fills in instead. These are read
 * from this class at run time, and the first such read initializes the class.
 */
package unnamed;

public final class CountryCodePickerViewIds {

    /**
     * A changed literal here reaches classes compiled against it only after they are recompiled,
     * since each holds its own copy of the value.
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

    public static final int always = 2131362432;

    public static final int beginning = 2131362606;

    public static final int bottom = 2131362680;

    public static final int buttonPanel = 2131362753;

    public static final int cancel_action = 2131362841;

    public static final int checkbox = 2131363048;

    public static final int chronometer = 2131363054;

    public static final int collapseActionView = 2131363117;

    public static final int contentPanel = 2131363216;

    /**
     * Blank final: the static initializer must assign it exactly once, or the class does not
     * compile.
     */
    public static final int countryCodeHolder;

    public static final int custom = 2131363302;

    public static final int customPanel = 2131363303;

    public static final int decor_content_parent = 2131363355;

    public static final int default_activity_button = 2131363357;

    public static final int disableHome = 2131363422;

    /**
     * Not a constant expression, so it cannot label a switch case: case
     * CountryCodePickerViewIds.action0 compiles, case CountryCodePickerViewIds.editText_search
     * does not.
     */
    public static final int editText_search;

    public static final int edit_query = 2131363569;

    public static final int end = 2131363627;

    public static final int end_padder = 2131363636;

    public static final int expand_activities_button = 2131363746;

    public static final int expanded_menu = 2131363752;

    /**
     * Reading this from another class first runs this class's static initializer, which sets all
     * eighteen blank finals before the value is returned.
     */
    public static final int fastscroll;

    public static final int home = 2131364047;

    public static final int homeAsUp = 2131364048;

    public static final int icon = 2131364107;

    public static final int icon_group = 2131364110;

    public static final int ifRoom = 2131364120;

    public static final int image = 2131364125;

    public static final int imageView_arrow;

    public static final int image_flag;

    public static final int img_clear_query;

    public static final int info = 2131364196;

    public static final int item_touch_helper_previous_elevation = 2131364304;

    public static final int line1 = 2131364567;

    public static final int line3 = 2131364568;

    /**
     * Like the other static-block fields, it cannot be used as an annotation argument, which needs
     * a constant expression.
     */
    public static final int linear_flag_border;

    public static final int linear_flag_holder;

    public static final int listMode = 2131364606;

    public static final int list_item = 2131364612;

    public static final int media_actions = 2131364951;

    public static final int middle = 2131364964;

    public static final int multiply = 2131365036;

    public static final int never = 2131365097;

    public static final int none = 2131365199;

    public static final int normal = 2131365201;

    public static final int notification_background = 2131365217;

    public static final int notification_main_column = 2131365220;

    public static final int notification_main_column_container = 2131365221;

    public static final int parentPanel = 2131365386;

    public static final int preferenceDivider;

    public static final int progress_circular = 2131365623;

    public static final int progress_horizontal = 2131365624;

    public static final int radio = 2131365665;

    /**
     * A new value assigned in the static block takes effect in every user without recompiling
     * them, unlike the fields given literals in their declarations.
     */
    public static final int recycler_countryDialog;

    public static final int rlClickConsumer;

    public static final int rl_holder;

    public static final int rl_query_holder;

    public static final int right_icon = 2131366143;

    public static final int right_side = 2131366144;

    public static final int screen = 2131366492;

    public static final int scrollIndicatorDown = 2131366494;

    public static final int scrollIndicatorUp = 2131366495;

    public static final int scrollView = 2131366497;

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

    public static final int showCustom = 2131366696;

    public static final int showHome = 2131366697;

    public static final int showTitle = 2131366699;

    public static final int spacer = 2131366752;

    public static final int split_action_bar = 2131366762;

    public static final int src_atop = 2131366767;

    public static final int src_in = 2131366768;

    public static final int src_over = 2131366769;

    public static final int status_bar_latest_event_content = 2131366805;

    public static final int submenuarrow = 2131366822;

    public static final int submit_area = 2131366825;

    public static final int tabMode = 2131366939;

    public static final int text = 2131367122;

    public static final int text2 = 2131367124;

    public static final int textSpacerNoButtons = 2131367129;

    public static final int textSpacerNoTitle = 2131367130;

    /**
     * The five textView_ fields get consecutive values in declaration order, 2131367134 for
     * textView_code up to 2131367138 for textView_title.
     */
    public static final int textView_code;

    public static final int textView_countryName;

    public static final int textView_noresult;

    public static final int textView_selectedCountry;

    public static final int textView_title;

    public static final int time = 2131367198;

    public static final int title = 2131367220;

    public static final int titleDividerNoCustom = 2131367222;

    public static final int title_template = 2131367231;

    public static final int top = 2131367271;

    public static final int topPanel = 2131367273;

    public static final int up = 2131367950;

    public static final int useLogo = 2131367989;

    public static final int withText = 2131368408;

    public static final int wrap_content = 2131368415;

    /**
     * The uppercase-named fields from ARABIC to UKRAINIAN are ordinary compile-time constants;
     * their values, such as ARABIC at 2131361793, sit below action0's 2131361923.
     */
    public static final int ARABIC = 2131361793;

    public static final int BENGALI = 2131361795;

    public static final int CENTER = 2131361798;

    public static final int CHINESE_SIMPLIFIED = 2131361799;

    public static final int CHINESE_TRADITIONAL = 2131361800;

    public static final int ENGLISH = 2131361809;

    public static final int FRENCH = 2131361811;

    public static final int GERMAN = 2131361816;

    public static final int GUJARATI = 2131361817;

    public static final int HEBREW = 2131361818;

    public static final int HINDI = 2131361819;

    public static final int INDONESIA = 2131361820;

    public static final int JAPANESE = 2131361823;

    public static final int KOREAN = 2131361825;

    public static final int LEFT = 2131361826;

    public static final int PORTUGUESE = 2131361832;

    public static final int RIGHT = 2131361838;

    public static final int RUSSIAN = 2131361839;

    public static final int SPANISH = 2131361847;

    public static final int TURKISH = 2131361851;

    public static final int UKRAINIAN = 2131361853;

    static {
        // Runs once, in textual order, during class initialization; no assignment reads another
        // field, so reordering them changes nothing.
        countryCodeHolder = 2131363255;
        editText_search = 2131363554;
        fastscroll = 2131363805;
        imageView_arrow = 2131364130;
        image_flag = 2131364138;
        img_clear_query = 2131364160;
        // linear_flag_border and linear_flag_holder get adjacent values, 2131364578 and
        // 2131364579.
        linear_flag_border = 2131364578;
        linear_flag_holder = 2131364579;
        preferenceDivider = 2131365576;
        recycler_countryDialog = 2131365773;
        rlClickConsumer = 2131366152;
        rl_holder = 2131366207;
        rl_query_holder = 2131366258;
        textView_code = 2131367134;
        textView_countryName = 2131367135;
        textView_noresult = 2131367136;
        textView_selectedCountry = 2131367137;
        textView_title = 2131367138;
    }
}
