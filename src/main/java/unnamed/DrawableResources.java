/*
 * Fixed integer identifiers for call-answer/decline icons and notification backgrounds, exposed as
 * static final fields for lookup by name.
 */
package unnamed;

public final class DrawableResources {
    public static final int ic_call_answer = 2131231763;
    public static final int ic_call_answer_low = 2131231764;
    public static final int ic_call_answer_video = 2131231765;
    public static final int ic_call_answer_video_low = 2131231766;
    public static final int ic_call_decline;
    public static final int ic_call_decline_low = 2131231768;
    public static final int notification_action_background = 2131232526;
    public static final int notification_bg = 2131232527;
    public static final int notification_bg_low = 2131232528;
    public static final int notification_bg_low_normal = 2131232529;
    public static final int notification_bg_low_pressed = 2131232530;
    public static final int notification_bg_normal = 2131232531;
    public static final int notification_bg_normal_pressed = 2131232532;
    public static final int notification_icon_background;
    public static final int notification_template_icon_bg = 2131232535;
    public static final int notification_template_icon_low_bg = 2131232536;
    public static final int notification_tile_bg = 2131232537;
    public static final int notify_panel_notification_icon_bg = 2131232538;

    static {
        // Fields assigned here rather than inline are not compile-time constants, so callers read
        // them at run time instead of copying the literal in; their values still sit in order
        // between their inline neighbours.
        ic_call_decline = 2131231767;
        notification_icon_background = 2131232533;
    }
}
