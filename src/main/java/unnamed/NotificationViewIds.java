/*
 * Integer resource ids for notification layout views, action buttons, media actions and view tags.
 * The numbers must match the app's resource table, since a wrong one makes a lookup by id return
 * nothing or the wrong view.
 */
package unnamed;

public final class NotificationViewIds {
    /**
     * Action area ids: the buttons, their container and divider, and each action's image and text.
     */
    public static final int action0 = 2131361923;
    public static final int action_container = 2131361979;
    public static final int action_divider = 2131361981;
    public static final int action_image = 2131362151;
    public static final int action_text = 2131362247;
    public static final int actions = 2131362278;
    public static final int async = 2131362489;
    public static final int blocking = 2131362642;
    public static final int cancel_action = 2131362841;
    public static final int chronometer = 2131363054;
    public static final int end_padder = 2131363636;
    public static final int forever = 2131363900;
    public static final int icon = 2131364107;
    public static final int icon_group = 2131364110;
    public static final int info = 2131364196;
    public static final int italic = 2131364302;
    /**
     * Text row ids; line3 comes right after line1 and no line2 id is declared here.
     */
    public static final int line1 = 2131364567;
    public static final int line3 = 2131364568;
    public static final int media_actions = 2131364951;
    public static final int normal = 2131365201;
    public static final int notification_background = 2131365217;
    public static final int notification_main_column = 2131365220;
    public static final int notification_main_column_container = 2131365221;
    public static final int right_icon = 2131366143;
    public static final int right_side = 2131366144;
    public static final int status_bar_latest_event_content = 2131366805;
    /**
     * The tag_ ids follow the same key scheme as the navigation tag and sit alongside the view
     * ids.
     */
    public static final int tag_transition_group = 2131366951;
    public static final int tag_unhandled_key_event_manager = 2131366952;
    public static final int tag_unhandled_key_listeners = 2131366953;
    public static final int text = 2131367122;
    public static final int text2 = 2131367124;
    public static final int time = 2131367198;
    public static final int title = 2131367220;
}
