/*
 * Holds named int constants. Each is a compile-time constant, so code that reads one gets the
 * value inlined and must be recompiled if a value changes.
 */
package unnamed;

/**
 * Names are in alphabetical order, and the values rise strictly with them but are not contiguous.
 * Matching _dark and _light names sit next to each other and differ by one. Keep this ordering
 * when adding entries so that value gaps stay readable.
 */
public final class ColorIds {
    /**
     * A lookup by value must match exactly; no two names share a value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099768;
    public static final int abc_background_cache_hint_selector_material_light = 2131099769;
    public static final int abc_btn_colored_borderless_text_material = 2131099770;
    public static final int abc_btn_colored_text_material = 2131099771;
    public static final int abc_color_highlight_material = 2131099772;
    public static final int abc_hint_foreground_material_dark = 2131099775;
    public static final int abc_hint_foreground_material_light = 2131099776;
    public static final int abc_primary_text_disable_only_material_dark = 2131099777;
    public static final int abc_primary_text_disable_only_material_light = 2131099778;
    public static final int abc_primary_text_material_dark = 2131099779;
    public static final int abc_primary_text_material_light = 2131099780;
    public static final int abc_search_url_text = 2131099781;
    public static final int abc_search_url_text_normal = 2131099782;
    public static final int abc_search_url_text_pressed = 2131099783;
    public static final int abc_search_url_text_selected = 2131099784;
    public static final int abc_secondary_text_material_dark = 2131099785;
    public static final int abc_secondary_text_material_light = 2131099786;
    public static final int abc_tint_btn_checkable = 2131099787;
    public static final int abc_tint_default = 2131099788;
    public static final int abc_tint_edittext = 2131099789;
    public static final int abc_tint_seek_thumb = 2131099790;
    public static final int abc_tint_spinner = 2131099791;
    public static final int abc_tint_switch_track = 2131099792;
    public static final int accent_material_dark = 2131099793;
    public static final int accent_material_light = 2131099794;
    public static final int background_floating_material_dark = 2131099803;
    public static final int background_floating_material_light = 2131099804;
    public static final int background_material_dark = 2131099805;
    public static final int background_material_light = 2131099806;
    /**
     * black and white are separate entries from the material_dark and material_light pairs; they
     * are not aliases of any other constant here.
     */
    public static final int black = 2131099808;
    public static final int bottom_bar_color = 2131099820;
    public static final int bright_foreground_disabled_material_dark = 2131099821;
    public static final int bright_foreground_disabled_material_light = 2131099822;
    public static final int bright_foreground_inverse_material_dark = 2131099823;
    public static final int bright_foreground_inverse_material_light = 2131099824;
    public static final int bright_foreground_material_dark = 2131099825;
    public static final int bright_foreground_material_light = 2131099826;
    public static final int button_material_dark = 2131099834;
    public static final int button_material_light = 2131099835;
    public static final int camera_button_color = 2131099865;
    public static final int content_text_color = 2131099934;
    public static final int design_bottom_navigation_shadow_color = 2131099955;
    public static final int design_error = 2131099983;
    public static final int design_fab_shadow_end_color = 2131099984;
    public static final int design_fab_shadow_mid_color = 2131099985;
    public static final int design_fab_shadow_start_color = 2131099986;
    public static final int design_fab_stroke_end_inner_color = 2131099987;
    public static final int design_fab_stroke_end_outer_color = 2131099988;
    public static final int design_fab_stroke_top_inner_color = 2131099989;
    public static final int design_fab_stroke_top_outer_color = 2131099990;
    public static final int design_snackbar_background_color = 2131099992;
    public static final int dim_foreground_disabled_material_dark = 2131099993;
    public static final int dim_foreground_disabled_material_light = 2131099994;
    public static final int dim_foreground_material_dark = 2131099995;
    public static final int dim_foreground_material_light = 2131099996;
    public static final int dusty_lavender = 2131099999;
    public static final int foreground_material_dark = 2131100012;
    public static final int foreground_material_light = 2131100013;
    public static final int grey_circle = 2131100026;
    public static final int greyish_brown = 2131100029;
    public static final int greyish_brown_2 = 2131100030;
    public static final int highlighted_text_material_dark = 2131100033;
    public static final int highlighted_text_material_light = 2131100034;
    public static final int hv_colorAccent = 2131100041;
    public static final int hv_colorPrimary = 2131100042;
    public static final int hv_colorPrimaryDark = 2131100043;
    public static final int hv_purple = 2131100044;
    public static final int light_gray = 2131100050;
    /**
     * The material_ groups are numbered by shade name, not by value. material_grey_50 sorts after
     * material_grey_300 alphabetically and so gets the larger value.
     */
    public static final int material_blue_grey_800 = 2131100387;
    public static final int material_blue_grey_900 = 2131100388;
    public static final int material_blue_grey_950 = 2131100389;
    public static final int material_deep_teal_200 = 2131100391;
    public static final int material_deep_teal_500 = 2131100392;
    public static final int material_grey_100 = 2131100459;
    public static final int material_grey_300 = 2131100460;
    public static final int material_grey_50 = 2131100461;
    public static final int material_grey_600 = 2131100462;
    public static final int material_grey_800 = 2131100463;
    public static final int material_grey_850 = 2131100464;
    public static final int material_grey_900 = 2131100465;
    /**
     * The names from here on keep alphabetical order across both prefixed and unprefixed names.
     */
    public static final int ms_video_red = 2131100492;
    public static final int notification_action_color_filter = 2131100554;
    public static final int notification_icon_bg_color = 2131100556;
    public static final int notification_material_background_media_default_color = 2131100557;
    public static final int orange_circle = 2131100560;
    public static final int pinkish_grey = 2131100566;
    public static final int primary_dark_material_dark = 2131100569;
    public static final int primary_dark_material_light = 2131100570;
    public static final int primary_material_dark = 2131100571;
    public static final int primary_material_light = 2131100572;
    public static final int primary_text_default_material_dark = 2131100573;
    public static final int primary_text_default_material_light = 2131100574;
    public static final int primary_text_disabled_material_dark = 2131100575;
    public static final int primary_text_disabled_material_light = 2131100576;
    public static final int progress_green = 2131100579;
    public static final int progress_grey = 2131100580;
    public static final int progress_orange = 2131100581;
    public static final int progress_red = 2131100582;
    public static final int review_button_border_color = 2131100599;
    public static final int review_button_color = 2131100600;
    public static final int ripple_color = 2131100606;
    public static final int ripple_material_dark = 2131100607;
    public static final int ripple_material_light = 2131100608;
    public static final int sdk_title_text_color = 2131100610;
    public static final int secondary_text_default_material_dark = 2131100611;
    public static final int secondary_text_default_material_light = 2131100612;
    public static final int secondary_text_disabled_material_dark = 2131100613;
    public static final int secondary_text_disabled_material_light = 2131100614;
    public static final int shadow_color = 2131100617;
    public static final int switch_thumb_disabled_material_dark = 2131100625;
    public static final int switch_thumb_disabled_material_light = 2131100626;
    public static final int switch_thumb_material_dark = 2131100627;
    public static final int switch_thumb_material_light = 2131100628;
    public static final int switch_thumb_normal_material_dark = 2131100629;
    public static final int switch_thumb_normal_material_light = 2131100630;
    public static final int text_grey = 2131100640;
    public static final int text_red = 2131100641;
    public static final int tick_green = 2131100643;
    public static final int tick_grey = 2131100644;
    public static final int tick_orange = 2131100645;
    public static final int title_text_color = 2131100646;
    public static final int tooltip_background_dark = 2131100647;
    public static final int tooltip_background_light = 2131100648;
    public static final int top_bar_color = 2131100649;
    public static final int transparent_overlay = 2131100651;
    public static final int warm_grey = 2131100666;
    public static final int warm_grey_2 = 2131100667;
    public static final int white = 2131100668;
    public static final int white2 = 2131100669;
    /**
     * white_trans is the largest value in the class.
     */
    public static final int white_trans = 2131100673;
}
