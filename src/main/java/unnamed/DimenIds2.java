/*
 * Holds int ID constants under resource-style names, as public static final fields. Most get their
 * value inline, but four otp_view fields are blank finals assigned in the static block at the end,
 * so they act differently when other classes read them. Inside each name group the values rise by
 * one per field in alphabetical order, with jumps between groups. The class has no methods and
 * keeps no other state.
 */
package unnamed;

public final class DimenIds2 {
    /**
     * This field and every other one with an inline value is a constant expression, so other
     * classes that read it get the number copied in at their own compile time; changing a value
     * here only reaches them once they are recompiled.
     */
    public static final int abc_action_bar_content_inset_material = 2131165243;
    /**
     * The abc_ fields from the top down to abc_select_dialog_padding_start_material form one
     * unbroken run from 2131165243 to 2131165301, fifty-nine fields, each one more than the field
     * above it.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165244;
    public static final int abc_action_bar_default_height_material = 2131165245;
    public static final int abc_action_bar_default_padding_end_material = 2131165246;
    public static final int abc_action_bar_default_padding_start_material = 2131165247;
    public static final int abc_action_bar_elevation_material = 2131165248;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165249;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165250;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165251;
    public static final int abc_action_bar_stacked_max_height = 2131165252;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165253;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165254;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165255;
    public static final int abc_action_button_min_height_material = 2131165256;
    public static final int abc_action_button_min_width_material = 2131165257;
    public static final int abc_action_button_min_width_overflow_material = 2131165258;
    public static final int abc_alert_dialog_button_bar_height = 2131165259;
    public static final int abc_alert_dialog_button_dimen = 2131165260;
    public static final int abc_button_inset_horizontal_material = 2131165261;
    public static final int abc_button_inset_vertical_material = 2131165262;
    public static final int abc_button_padding_horizontal_material = 2131165263;
    public static final int abc_button_padding_vertical_material = 2131165264;
    public static final int abc_cascading_menus_min_smallest_width = 2131165265;
    public static final int abc_config_prefDialogWidth = 2131165266;
    public static final int abc_control_corner_material = 2131165267;
    public static final int abc_control_inset_material = 2131165268;
    public static final int abc_control_padding_material = 2131165269;
    public static final int abc_dialog_corner_radius_material = 2131165270;
    public static final int abc_dialog_fixed_height_major = 2131165271;
    public static final int abc_dialog_fixed_height_minor = 2131165272;
    public static final int abc_dialog_fixed_width_major = 2131165273;
    public static final int abc_dialog_fixed_width_minor = 2131165274;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165275;
    public static final int abc_dialog_list_padding_top_no_title = 2131165276;
    public static final int abc_dialog_min_width_major = 2131165277;
    public static final int abc_dialog_min_width_minor = 2131165278;
    public static final int abc_dialog_padding_material = 2131165279;
    public static final int abc_dialog_padding_top_material = 2131165280;
    public static final int abc_dialog_title_divider_material = 2131165281;
    public static final int abc_disabled_alpha_material_dark = 2131165282;
    public static final int abc_disabled_alpha_material_light = 2131165283;
    public static final int abc_dropdownitem_icon_width = 2131165284;
    public static final int abc_dropdownitem_text_padding_left = 2131165285;
    public static final int abc_dropdownitem_text_padding_right = 2131165286;
    public static final int abc_edit_text_inset_bottom_material = 2131165287;
    public static final int abc_edit_text_inset_horizontal_material = 2131165288;
    public static final int abc_edit_text_inset_top_material = 2131165289;
    public static final int abc_floating_window_z = 2131165290;
    public static final int abc_list_item_height_large_material = 2131165291;
    public static final int abc_list_item_height_material = 2131165292;
    public static final int abc_list_item_height_small_material = 2131165293;
    public static final int abc_list_item_padding_horizontal_material = 2131165294;
    public static final int abc_panel_menu_list_width = 2131165295;
    public static final int abc_progress_bar_height_material = 2131165296;
    public static final int abc_search_view_preferred_height = 2131165297;
    public static final int abc_search_view_preferred_width = 2131165298;
    public static final int abc_seekbar_track_background_height_material = 2131165299;
    public static final int abc_seekbar_track_progress_height_material = 2131165300;
    public static final int abc_select_dialog_padding_start_material = 2131165301;
    /**
     * The abc_ run skips from 2131165301 to 2131165305 here, leaving three values with no field,
     * then goes on one per field through abc_text_size_title_material_toolbar at 2131165323.
     */
    public static final int abc_switch_padding = 2131165305;
    public static final int abc_text_size_body_1_material = 2131165306;
    public static final int abc_text_size_body_2_material = 2131165307;
    public static final int abc_text_size_button_material = 2131165308;
    public static final int abc_text_size_caption_material = 2131165309;
    public static final int abc_text_size_display_1_material = 2131165310;
    public static final int abc_text_size_display_2_material = 2131165311;
    public static final int abc_text_size_display_3_material = 2131165312;
    public static final int abc_text_size_display_4_material = 2131165313;
    public static final int abc_text_size_headline_material = 2131165314;
    public static final int abc_text_size_large_material = 2131165315;
    public static final int abc_text_size_medium_material = 2131165316;
    public static final int abc_text_size_menu_header_material = 2131165317;
    public static final int abc_text_size_menu_material = 2131165318;
    public static final int abc_text_size_small_material = 2131165319;
    public static final int abc_text_size_subhead_material = 2131165320;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165321;
    public static final int abc_text_size_title_material = 2131165322;
    public static final int abc_text_size_title_material_toolbar = 2131165323;
    /**
     * The compat_ fields form a separate run of seven, from 2131165376 to 2131165382, well past
     * the last abc_ value of 2131165323.
     */
    public static final int compat_button_inset_horizontal_material = 2131165376;
    public static final int compat_button_inset_vertical_material = 2131165377;
    public static final int compat_button_padding_horizontal_material = 2131165378;
    public static final int compat_button_padding_vertical_material = 2131165379;
    public static final int compat_control_corner_material = 2131165380;
    public static final int compat_notification_large_icon_max_height = 2131165381;
    public static final int compat_notification_large_icon_max_width = 2131165382;
    /**
     * This and otp_view_item_size have no initializer, so Java requires the static block to assign
     * each exactly once; they are not constant expressions, so a switch case label or an
     * annotation value cannot use them.
     */
    public static final int otp_view_item_line_width;
    public static final int otp_view_item_size;
    /**
     * The alpha-named fields come in two runs: 2131165469 and 2131165470 for the disabled_ pair,
     * then 2131165506 to 2131165512 for the highlight_, hint_ and hint_pressed_ entries.
     */
    public static final int disabled_alpha_material_dark = 2131165469;
    public static final int disabled_alpha_material_light = 2131165470;
    public static final int highlight_alpha_material_colored = 2131165506;
    public static final int highlight_alpha_material_dark = 2131165507;
    public static final int highlight_alpha_material_light = 2131165508;
    public static final int hint_alpha_material_dark = 2131165509;
    public static final int hint_alpha_material_light = 2131165510;
    public static final int hint_pressed_alpha_material_dark = 2131165511;
    public static final int hint_pressed_alpha_material_light = 2131165512;
    /**
     * The notification_ run covers fifteen fields from 2131165973 to 2131165987, one value per
     * field.
     */
    public static final int notification_action_icon_size = 2131165973;
    public static final int notification_action_text_size = 2131165974;
    public static final int notification_big_circle_margin = 2131165975;
    public static final int notification_content_margin_start = 2131165976;
    public static final int notification_large_icon_height = 2131165977;
    public static final int notification_large_icon_width = 2131165978;
    public static final int notification_main_column_padding_top = 2131165979;
    public static final int notification_media_narrow_margin = 2131165980;
    public static final int notification_right_icon_size = 2131165981;
    public static final int notification_right_side_padding_top = 2131165982;
    public static final int notification_small_icon_background_padding = 2131165983;
    public static final int notification_small_icon_size_as_large = 2131165984;
    public static final int notification_subtext_size = 2131165985;
    public static final int notification_top_pad = 2131165986;
    public static final int notification_top_pad_large_text = 2131165987;
    /**
     * Like the other otp_view blank finals, this gets its value only in the static block; together
     * the five otp_view fields fill 2131165988 to 2131165992, and otp_view_item_radius at
     * 2131165990 is the only one given inline.
     */
    public static final int otp_view_cursor_width;
    public static final int otp_view_item_radius = 2131165990;
    public static final int otp_view_item_spacing;
    /**
     * The tooltip_ fields end the class with a run of eight, from 2131166025 to 2131166032.
     */
    public static final int tooltip_corner_radius = 2131166025;
    public static final int tooltip_horizontal_padding = 2131166026;
    public static final int tooltip_margin = 2131166027;
    public static final int tooltip_precise_anchor_extra_offset = 2131166028;
    public static final int tooltip_precise_anchor_threshold = 2131166029;
    public static final int tooltip_vertical_padding = 2131166030;
    public static final int tooltip_y_offset_non_touch = 2131166031;
    public static final int tooltip_y_offset_touch = 2131166032;

    static {
        // Runs once when the class is first initialized, before any of these four fields can be
        // read; the order differs from declaration order and does not matter, since each line sets
        // one field and none reads another.
        otp_view_cursor_width = 2131165988;
        otp_view_item_line_width = 2131165989;
        otp_view_item_size = 2131165991;
        otp_view_item_spacing = 2131165992;
    }
}
