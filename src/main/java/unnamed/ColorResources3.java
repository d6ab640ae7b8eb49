/*
 * Integer identifiers of color resources kept as public static final constants; six are set inline
 * and one is assigned in the static initializer.
 */
package unnamed;

public final class ColorResources3 {
    public static final int notification_action_color_filter = 2131100554;
    public static final int notification_icon_bg_color = 2131100556;
    /**
     * Blank final filled in by the static block, so it is not a compile-time constant and callers
     * read it at run time rather than inlining it.
     */
    public static final int notification_material_background_media_default_color;
    public static final int primary_text_default_material_dark = 2131100573;
    public static final int ripple_material_light = 2131100608;
    public static final int secondary_text_default_material_dark = 2131100611;
    public static final int secondary_text_default_material_light = 2131100612;

    static {
        notification_material_background_media_default_color = 2131100557;
    }
}
