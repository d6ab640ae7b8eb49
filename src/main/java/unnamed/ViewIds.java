/*
 * Generated resource ids for views and view tags, each a compile-time int constant. Code should
 * refer to these names rather than copy the numbers, because the build assigns the values.
 */
package unnamed;

public final class ViewIds {
    public static final int action_container = 2131361979;
    public static final int action_divider = 2131361981;
    public static final int action_image = 2131362151;
    public static final int action_text = 2131362247;
    public static final int actions = 2131362278;
    public static final int async = 2131362489;
    public static final int blocking = 2131362642;
    public static final int bottom = 2131362680;
    public static final int chronometer = 2131363054;
    public static final int dataBinding = 2131363333;
    public static final int end = 2131363627;
    public static final int forever = 2131363900;
    public static final int icon = 2131364107;
    public static final int icon_group = 2131364110;
    public static final int info = 2131364196;
    public static final int italic = 2131364302;
    public static final int left = 2131364549;
    public static final int line1 = 2131364567;
    public static final int line3 = 2131364568;
    public static final int none = 2131365199;
    public static final int normal = 2131365201;
    public static final int notification_background = 2131365217;
    public static final int notification_main_column = 2131365220;
    public static final int notification_main_column_container = 2131365221;
    public static final int right = 2131366141;
    public static final int right_icon = 2131366143;
    public static final int right_side = 2131366144;
    public static final int start = 2131366772;
    public static final int tag_transition_group = 2131366951;
    public static final int tag_unhandled_key_event_manager = 2131366952;
    public static final int tag_unhandled_key_listeners = 2131366953;
    public static final int text = 2131367122;
    public static final int text2 = 2131367124;
    public static final int time = 2131367198;
    public static final int title = 2131367220;
    public static final int top = 2131367271;
    public static final int view_tree_lifecycle_owner = 2131368328;
    public static final int view_tree_view_model_store_owner = 2131368331;
}
