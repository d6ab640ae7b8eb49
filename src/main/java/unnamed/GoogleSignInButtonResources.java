package unnamed;

/**
 * Holds fixed int constants that can be used at compile time. Their values rise by one in
 * declaration order, from the first text constant to the tint constant. Changing any one of them
 * breaks that sequence and must match wherever the values are looked up.
 */
public final class GoogleSignInButtonResources {
    public static final int common_google_signin_btn_text_dark = 2131099922;
    public static final int common_google_signin_btn_text_dark_default = 2131099923;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099924;
    public static final int common_google_signin_btn_text_dark_focused = 2131099925;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099926;
    public static final int common_google_signin_btn_text_light = 2131099927;
    public static final int common_google_signin_btn_text_light_default = 2131099928;
    public static final int common_google_signin_btn_text_light_disabled = 2131099929;
    public static final int common_google_signin_btn_text_light_focused = 2131099930;
    public static final int common_google_signin_btn_text_light_pressed = 2131099931;
    public static final int common_google_signin_btn_tint = 2131099932;
}
