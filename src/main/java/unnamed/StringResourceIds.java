package unnamed;

/**
 * Holds int constants listed in alphabetical order of name, with values rising in the same order.
 * Each is a compile-time constant, so Java copies its value into every class that reads it.
 * Changing a value here has no effect on those classes until they are recompiled.
 */
public final class StringResourceIds
{

    /**
     * The 27 abc_ constants take consecutive values, one apart, from 0x7f140017 to 0x7f140031.
     */
    public static final int abc_action_bar_home_description = 0x7f140017;
    public static final int abc_action_bar_up_description = 0x7f140018;
    public static final int abc_action_menu_overflow_description = 0x7f140019;
    public static final int abc_action_mode_done = 0x7f14001a;
    public static final int abc_activity_chooser_view_see_all = 0x7f14001b;
    public static final int abc_activitychooserview_choose_application = 0x7f14001c;
    public static final int abc_capital_off = 0x7f14001d;
    public static final int abc_capital_on = 0x7f14001e;
    public static final int abc_menu_alt_shortcut_label = 0x7f14001f;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f140020;
    public static final int abc_menu_delete_shortcut_label = 0x7f140021;
    public static final int abc_menu_enter_shortcut_label = 0x7f140022;
    public static final int abc_menu_function_shortcut_label = 0x7f140023;
    public static final int abc_menu_meta_shortcut_label = 0x7f140024;
    public static final int abc_menu_shift_shortcut_label = 0x7f140025;
    public static final int abc_menu_space_shortcut_label = 0x7f140026;
    public static final int abc_menu_sym_shortcut_label = 0x7f140027;
    public static final int abc_prepend_shortcut_label = 0x7f140028;
    public static final int abc_search_hint = 0x7f140029;
    public static final int abc_searchview_description_clear = 0x7f14002a;
    public static final int abc_searchview_description_query = 0x7f14002b;
    public static final int abc_searchview_description_search = 0x7f14002c;
    public static final int abc_searchview_description_submit = 0x7f14002d;
    public static final int abc_searchview_description_voice = 0x7f14002e;
    public static final int abc_shareactionprovider_share_with = 0x7f14002f;
    public static final int abc_shareactionprovider_share_with_application = 0x7f140030;
    public static final int abc_toolbar_collapse_description = 0x7f140031;
    /**
     * From here values still rise with the names but are no longer one apart.
     */
    public static final int app_name = 0x7f1400c4;
    public static final int assist = 0x7f1400e4;
    public static final int assist_logo = 0x7f1400e5;
    public static final int do_not_send_otp = 0x7f1402ed;
    public static final int dummy = 0x7f140336;
    public static final int easypay_hide_password = 0x7f140343;
    public static final int easypay_password = 0x7f140345;
    public static final int easypay_show_password = 0x7f140346;
    public static final int easypay_submit = 0x7f140347;
    public static final int enter_one_time_password = 0x7f1403a8;
    public static final int enter_otp = 0x7f1403a9;
    public static final int fast_and_secure = 0x7f140409;
    public static final int hello_blank_fragment = 0x7f14049f;
    public static final int hide = 0x7f1404ac;
    public static final int message_detected = 0x7f1405da;
    public static final int message_not_detected = 0x7f1405dd;
    public static final int native_please_do_not = 0x7f140646;
    public static final int number_correct = 0x7f1406b2;
    public static final int number_incorrect = 0x7f1406b3;
    public static final int otp_could_not_detcted = 0x7f140704;
    public static final int otp_detected = 0x7f140705;
    public static final int password_text = 0x7f140736;
    public static final int preferred_options = 0x7f1407d6;
    public static final int processing = 0x7f1407df;
    public static final int redirect_text = 0x7f14086b;
    public static final int rember = 0x7f1408a6;
    public static final int reset_password_text = 0x7f1408e8;
    public static final int search_menu_title = 0x7f1409cf;
    public static final int seconds = 0x7f1409e0;
    public static final int select_option_pay = 0x7f1409f3;
    public static final int send_otp = 0x7f140a0f;
    public static final int show = 0x7f140a4b;
    public static final int status_bar_notification_info_overflow = 0x7f140a95;
    public static final int submit = 0x7f140aaf;
    public static final int submit_button = 0x7f140ab1;
    public static final int submit_password = 0x7f140ab5;
    public static final int submit_time = 0x7f140ab6;
    public static final int submitting_otp_auto = 0x7f140ab7;
    public static final int tap_to_pause = 0x7f140aed;
    public static final int tap_to_submit = 0x7f140aee;
    public static final int use_pin = 0x7f140bca;
    public static final int username = 0x7f140bd4;
    public static final int verify_mobile_number = 0x7f140c06;
    public static final int wait_otp = 0x7f140c2a;
    public static final int waiting_for_otp_label = 0x7f140c30;

    /**
     * The constructor takes no arguments and does nothing; all constants are static, so no
     * instance is needed to read them.
     */
    public StringResourceIds()
    {
    }
}
