/*
 * Holds integer ids under names that match their resource names, listed so that names and values
 * ascend together. Each constant is inlined into callers at compile time, so changing a value
 * means rebuilding those callers.
 */
package unnamed;

/**
 * Resource ids from the @id namespace.
 */
public final class IdResources
{
    /**
     * The values do not form one contiguous range. Gaps appear between neighbours, such as
     * 2131361875 here and 2131361979 for action_container, so no id may be computed from another.
     */
    public static final int accessibility_action_clickable_span = 2131361875;
    /**
     * The 32 custom actions, numbered 0 to 31, occupy 2131361876 through 2131361907 in the string
     * order of their names rather than numeric order, so action_10 comes right after action_1.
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
    /**
     * Adding an index to the base gives the wrong id. For example, 2131361876 plus 2 is
     * 2131361878, which is accessibility_custom_action_10, while action_2 is 2131361888; look ids
     * up by name or through a table instead.
     */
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
    public static final int action_container = 2131361979;
    public static final int action_divider = 2131361981;
    public static final int action_image = 2131362151;
    public static final int action_text = 2131362247;
    public static final int actions = 2131362278;
    public static final int async = 2131362489;
    public static final int blocking = 2131362642;
    public static final int chronometer = 2131363054;
    public static final int dialog_button = 2131363413;
    public static final int forever = 2131363900;
    public static final int icon = 2131364107;
    public static final int icon_group = 2131364110;
    public static final int info = 2131364196;
    public static final int italic = 2131364302;
    public static final int item_touch_helper_previous_elevation = 2131364304;
    /**
     * line1 and line3 have adjacent values, with no line2 constant between them.
     */
    public static final int line1 = 2131364567;
    public static final int line3 = 2131364568;
    public static final int normal = 2131365201;
    public static final int notification_background = 2131365217;
    public static final int notification_main_column = 2131365220;
    public static final int notification_main_column_container = 2131365221;
    public static final int right_icon = 2131366143;
    public static final int right_side = 2131366144;
    /**
     * The tag ids run from 2131366942 to 2131366945, jump to 2131366949, then run from 2131366951
     * to 2131366953, so their count cannot be worked out from the range.
     */
    public static final int tag_accessibility_actions = 2131366942;
    public static final int tag_accessibility_clickable_spans = 2131366943;
    public static final int tag_accessibility_heading = 2131366944;
    public static final int tag_accessibility_pane_title = 2131366945;
    public static final int tag_screen_reader_focusable = 2131366949;
    public static final int tag_transition_group = 2131366951;
    public static final int tag_unhandled_key_event_manager = 2131366952;
    public static final int tag_unhandled_key_listeners = 2131366953;
    /**
     * text and text2 differ by 2, not 1, another case where the names do not predict the spacing
     * of the values.
     */
    public static final int text = 2131367122;
    public static final int text2 = 2131367124;
    public static final int time = 2131367198;
    public static final int title = 2131367220;
}
