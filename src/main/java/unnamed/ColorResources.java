/*
 * Maps color and color-state-list resource names to the int identifiers that resource lookups
 * take. Most fields have a literal initializer, which makes them compile-time constants that the
 * compiler copies into any class reading them. Four calendar and date-picker fields are blank
 * finals set in the static block instead. Readers fetch those four at run time, and a read
 * initializes this class if that has not yet happened. There are no methods or mutable state.
 */
package unnamed;

/**
 * Holds only static final ints, so no instance is needed and no value changes once the class is
 * initialized.
 */
public final class ColorResources {
  /**
   * Values rise with declaration order but skip numbers: abc_color_highlight_material is
   * 2131099772 and the next field is 2131099775. Always take an id from its named field; never
   * compute it by adding an offset to a neighbour.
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

  /**
   * Dark and light variants often sit on consecutive ids, such as 2131099793 and 2131099794 here,
   * but callers may not rely on that adjacency.
   */
  public static final int accent_material_dark = 2131099793;

  public static final int accent_material_light = 2131099794;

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

  public static final int calendar_active_month_bg = 2131099838;

  /**
   * Blank final with no initializer. The static block assigns it 2131099839, and because it is not
   * a constant variable it cannot be a switch case label in other classes.
   */
  public static final int calendar_bg;

  public static final int calendar_highlighted_day_bg = 2131099848;

  public static final int calendar_inactive_month_bg = 2131099849;

  public static final int calendar_range_middle_deactivated_bg = 2131099852;

  public static final int calendar_range_middle_unavailable_bg = 2131099853;

  public static final int calendar_selected_day_bg = 2131099854;

  public static final int calendar_selected_range_bg = 2131099855;

  public static final int calendar_text_active = 2131099856;

  public static final int calendar_text_highlighted = 2131099857;

  public static final int calendar_text_inactive = 2131099858;

  public static final int calendar_text_selected = 2131099859;

  public static final int calendar_text_unselected = 2131099860;

  public static final int calendar_unavailable_bg = 2131099861;

  /**
   * These five picker ids run consecutively from 2131099944 to 2131099948. The header and title
   * colors just outside that run, 2131099943 and 2131099949, are the blank finals declared below.
   */
  public static final int dateTimeRangePickerRangeTextColorActive = 2131099944;

  public static final int dateTimeRangePickerRangeTextColorInactive = 2131099945;

  public static final int dateTimeRangePickerStateDefault = 2131099946;

  public static final int dateTimeRangePickerStateNonSelectable = 2131099947;

  public static final int dateTimeRangePickerStateToday = 2131099948;

  /**
   * Like calendar_bg, these three are blank finals filled by the static block. Java requires each
   * to be assigned exactly once there, or compilation fails.
   */
  public static final int calendar_divider;

  public static final int dateTimeRangePickerHeaderTextColor;

  public static final int dateTimeRangePickerTitleTextColor;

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

  /**
   * In the grey set the ids follow the names' character order (100, 300, 50, 600), so
   * material_grey_50 at 2131100461 lies between the 300 and 600 shades rather than first.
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
   * These two are two apart, 2131100554 and 2131100556, which is another gap in the sequence.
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

  /**
   * tooltip_background_light, at 2131100648, is the largest id in this table.
   */
  public static final int tooltip_background_light = 2131100648;

  static {
    // Runs once during class initialization, before any of these four fields can be read. Each
    // assignment is independent, so their order here has no effect.
    calendar_bg = 2131099839;
    calendar_divider = 2131099847;
    dateTimeRangePickerHeaderTextColor = 2131099943;
    dateTimeRangePickerTitleTextColor = 2131099949;
  }
}
