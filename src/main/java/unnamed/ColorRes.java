/*
 * Holds int constants, one per named entry. Their values ascend in the alphabetical order of the
 * field names, with gaps between groups. Most fields are assigned inline. Seven calendar fields
 * are set in the static block instead: the day disabled, normal, range-selected, selected-font,
 * unselected and weekend entries, and picker_bg.
 */
package unnamed;

/**
 * The class declares only static fields.
 */
public final class ColorRes {
    /**
     * The abc_ and accent_ values run consecutively from 2131099768 to 2131099794, each one higher
     * than the field before it.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099768;
    public static final int abc_background_cache_hint_selector_material_light = 2131099769;
    public static final int abc_btn_colored_borderless_text_material = 2131099770;
    public static final int abc_btn_colored_text_material = 2131099771;
    public static final int abc_color_highlight_material = 2131099772;
    public static final int abc_decor_view_status_guard = 2131099773;
    public static final int abc_decor_view_status_guard_light = 2131099774;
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
    /**
     * Every field ending in _dark has a _light partner exactly one above it; for example
     * accent_material_dark is 2131099793 and accent_material_light is 2131099794.
     */
    public static final int accent_material_dark = 2131099793;
    public static final int accent_material_light = 2131099794;
    /**
     * The sequence resumes at 2131099799, five above accent_material_light.
     */
    public static final int androidx_core_ripple_material_light = 2131099799;
    public static final int androidx_core_secondary_text_default_material_light = 2131099800;
    public static final int background_floating_material_dark = 2131099803;
    public static final int background_floating_material_light = 2131099804;
    public static final int background_material_dark = 2131099805;
    public static final int background_material_light = 2131099806;
    public static final int bright_foreground_disabled_material_dark = 2131099821;
    public static final int bright_foreground_disabled_material_light = 2131099822;
    public static final int bright_foreground_inverse_material_dark = 2131099823;
    public static final int bright_foreground_inverse_material_light = 2131099824;
    public static final int bright_foreground_material_dark = 2131099825;
    public static final int bright_foreground_material_light = 2131099826;
    public static final int button_material_dark = 2131099834;
    public static final int button_material_light = 2131099835;
    /**
     * This field has no initializer, so it is not a compile-time constant. Other classes read it
     * at run time instead of inlining it, and it cannot appear as a switch case label.
     */
    public static final int calendar_day_disabled_font;
    public static final int calendar_day_normal_font;
    public static final int calendar_day_range_selected_bg;
    /**
     * Assigned inline, unlike its calendar neighbours, but its value 2131099843 still sits in
     * order between calendar_day_range_selected_bg (2131099842) and calendar_day_selected_font
     * (2131099844).
     */
    public static final int calendar_day_selected_bg = 2131099843;
    public static final int calendar_day_selected_font;
    public static final int calendar_day_unselected_bg;
    public static final int calendar_day_weekend_font;
    /**
     * calendar_month_font and calendar_week_font are the only other calendar fields with inline
     * values; they are 2131099850 and 2131099862.
     */
    public static final int calendar_month_font = 2131099850;
    public static final int calendar_picker_bg;
    public static final int calendar_week_font = 2131099862;
    public static final int dim_foreground_disabled_material_dark = 2131099993;
    public static final int dim_foreground_disabled_material_light = 2131099994;
    public static final int dim_foreground_material_dark = 2131099995;
    public static final int dim_foreground_material_light = 2131099996;
    public static final int error_color_material_dark = 2131100001;
    public static final int error_color_material_light = 2131100002;
    public static final int foreground_material_dark = 2131100012;
    public static final int foreground_material_light = 2131100013;
    public static final int highlighted_text_material_dark = 2131100033;
    public static final int highlighted_text_material_light = 2131100034;
    public static final int material_blue_grey_800 = 2131100387;
    public static final int material_blue_grey_900 = 2131100388;
    public static final int material_blue_grey_950 = 2131100389;
    public static final int material_deep_teal_200 = 2131100391;
    public static final int material_deep_teal_500 = 2131100392;
    /**
     * The grey values follow the text order of the names, not their numeric suffixes. For example,
     * material_grey_300 is 2131100460 while material_grey_50 is 2131100461, because "300" sorts
     * before "50".
     */
    public static final int material_grey_100 = 2131100459;
    public static final int material_grey_300 = 2131100460;
    public static final int material_grey_50 = 2131100461;
    public static final int material_grey_600 = 2131100462;
    public static final int material_grey_800 = 2131100463;
    public static final int material_grey_850 = 2131100464;
    public static final int material_grey_900 = 2131100465;
    /**
     * The two notification values are 2131100554 and 2131100556, two apart.
     */
    public static final int notification_action_color_filter = 2131100554;
    public static final int notification_icon_bg_color = 2131100556;
    public static final int primary_dark_material_dark = 2131100569;
    public static final int primary_dark_material_light = 2131100570;
    public static final int primary_material_dark = 2131100571;
    public static final int primary_material_light = 2131100572;
    public static final int primary_text_default_material_dark = 2131100573;
    public static final int primary_text_default_material_light = 2131100574;
    public static final int primary_text_disabled_material_dark = 2131100575;
    public static final int primary_text_disabled_material_light = 2131100576;
    public static final int ripple_material_dark = 2131100607;
    public static final int ripple_material_light = 2131100608;
    public static final int secondary_text_default_material_dark = 2131100611;
    public static final int secondary_text_default_material_light = 2131100612;
    public static final int secondary_text_disabled_material_dark = 2131100613;
    public static final int secondary_text_disabled_material_light = 2131100614;
    public static final int switch_thumb_disabled_material_dark = 2131100625;
    public static final int switch_thumb_disabled_material_light = 2131100626;
    public static final int switch_thumb_material_dark = 2131100627;
    public static final int switch_thumb_material_light = 2131100628;
    public static final int switch_thumb_normal_material_dark = 2131100629;
    public static final int switch_thumb_normal_material_light = 2131100630;
    public static final int tooltip_background_dark = 2131100647;
    public static final int tooltip_background_light = 2131100648;

    static {
        // These assignments run once, when the class is initialized, and fill the seven calendar
        // fields declared without a value; together with the inline ones they form the run
        // 2131099840 through 2131099846.
        calendar_day_disabled_font = 2131099840;
        calendar_day_normal_font = 2131099841;
        calendar_day_range_selected_bg = 2131099842;
        calendar_day_selected_font = 2131099844;
        calendar_day_unselected_bg = 2131099845;
        calendar_day_weekend_font = 2131099846;
        calendar_picker_bg = 2131099851;
    }
}
