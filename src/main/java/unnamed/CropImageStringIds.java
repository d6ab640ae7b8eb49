/*
 * Integer constants naming string resources used by the image cropping screens, the image picker
 * chooser and toolbar, menu shortcut and search view labels. Each value is passed where a string
 * resource id is expected, so it must match the app's resource table; a wrong number loads a
 * different string or makes the lookup throw a not-found exception at runtime.
 */
package unnamed;

public final class CropImageStringIds {
    /**
     * The abc_ entries form one consecutive block covering action bar navigation, menu shortcut
     * modifier labels, search view descriptions and share provider titles.
     */
    public static final int abc_action_bar_home_description = 2132017175;
    public static final int abc_action_bar_up_description = 2132017176;
    public static final int abc_action_menu_overflow_description = 2132017177;
    public static final int abc_action_mode_done = 2132017178;
    public static final int abc_activity_chooser_view_see_all = 2132017179;
    public static final int abc_activitychooserview_choose_application = 2132017180;
    public static final int abc_capital_off = 2132017181;
    public static final int abc_capital_on = 2132017182;
    public static final int abc_menu_alt_shortcut_label = 2132017183;
    public static final int abc_menu_ctrl_shortcut_label = 2132017184;
    public static final int abc_menu_delete_shortcut_label = 2132017185;
    public static final int abc_menu_enter_shortcut_label = 2132017186;
    public static final int abc_menu_function_shortcut_label = 2132017187;
    public static final int abc_menu_meta_shortcut_label = 2132017188;
    public static final int abc_menu_shift_shortcut_label = 2132017189;
    public static final int abc_menu_space_shortcut_label = 2132017190;
    public static final int abc_menu_sym_shortcut_label = 2132017191;
    public static final int abc_prepend_shortcut_label = 2132017192;
    public static final int abc_search_hint = 2132017193;
    public static final int abc_searchview_description_clear = 2132017194;
    public static final int abc_searchview_description_query = 2132017195;
    public static final int abc_searchview_description_search = 2132017196;
    public static final int abc_searchview_description_submit = 2132017197;
    public static final int abc_searchview_description_voice = 2132017198;
    public static final int abc_shareactionprovider_share_with = 2132017199;
    public static final int abc_shareactionprovider_share_with_application = 2132017200;
    public static final int abc_toolbar_collapse_description = 2132017201;
    /**
     * Strings for the crop screen itself: its title, the message shown without permissions and the
     * menu labels for crop, flip and rotate.
     */
    public static final int crop_image_activity_no_permissions = 2132017809;
    public static final int crop_image_activity_title = 2132017810;
    public static final int crop_image_menu_crop = 2132017811;
    public static final int crop_image_menu_flip = 2132017812;
    public static final int crop_image_menu_flip_horizontally = 2132017813;
    public static final int crop_image_menu_flip_vertically = 2132017814;
    public static final int crop_image_menu_rotate_left = 2132017815;
    public static final int crop_image_menu_rotate_right = 2132017816;
    /**
     * Chooser title used when picking an image, separate from the crop screen block.
     */
    public static final int pick_image_intent_chooser_title = 2132019079;
    /**
     * These last two sit apart from both blocks above and are not tied to the crop flow.
     */
    public static final int search_menu_title = 2132019663;
    public static final int status_bar_notification_info_overflow = 2132019861;
}
