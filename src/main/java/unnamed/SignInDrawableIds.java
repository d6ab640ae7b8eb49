/*
 * Holds drawable resource identifiers for sign-in button and related icons as int constants. Most
 * are initialized inline, while five are assigned in the static initializer. The values run
 * consecutively from 2131231236 through 2131231254, followed by a separate pair at 2131231620 and
 * 2131231621.
 */
package unnamed;

public final class SignInDrawableIds {
    /**
     * The five fields with no inline initializer are not compile-time constants. Other classes
     * read them at run time, which triggers this class's initialization, and they cannot be used
     * as switch case labels.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231238;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231239;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231240;
    public static final int common_google_signin_btn_icon_disabled = 2131231241;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = 2131231243;
    public static final int common_google_signin_btn_icon_light_normal = 2131231244;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231245;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = 2131231247;
    public static final int common_google_signin_btn_text_dark_normal = 2131231248;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231249;
    public static final int common_google_signin_btn_text_disabled = 2131231250;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = 2131231252;
    public static final int common_google_signin_btn_text_light_normal = 2131231253;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231254;
    public static final int googleg_disabled_color_18 = 2131231620;
    public static final int googleg_standard_color_18 = 2131231621;

    static {
        // Each value assigned here fills the gap in the consecutive run between its inline
        // neighbours, so the whole set stays ordered by identifier.
        common_full_open_on_phone = 2131231236;
        common_google_signin_btn_icon_dark = 2131231237;
        common_google_signin_btn_icon_light = 2131231242;
        common_google_signin_btn_text_dark = 2131231246;
        common_google_signin_btn_text_light = 2131231251;
    }
}
