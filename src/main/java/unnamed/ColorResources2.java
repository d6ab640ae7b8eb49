/*
 * Integer resource identifiers for colors, held as public static constants.
 */
package unnamed;

public final class ColorResources2 {
    public static final int androidx_core_ripple_material_light = 2131099799;
    public static final int androidx_core_secondary_text_default_material_light = 2131099800;
    public static final int call_notification_answer_color = 2131099863;
    /**
     * This field and the next are assigned in the static block, so they are not compile-time
     * constants: callers read them from this class at run time, and they cannot be used as switch
     * case labels.
     */
    public static final int call_notification_decline_color;
    public static final int notification_action_color_filter;
    public static final int notification_icon_bg_color = 2131100556;

    static {
        call_notification_decline_color = 2131099864;
        notification_action_color_filter = 2131100554;
    }
}
