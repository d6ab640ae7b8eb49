/*
 * Fixed integer resource identifiers for the card view background and shadow colours, used to look
 * up those colours.
 */
package unnamed;

public final class CardViewColorIds {
    public static final int cardview_dark_background = 2131099871;
    public static final int cardview_light_background = 2131099872;
    public static final int cardview_shadow_end_color = 2131099873;
    public static final int cardview_shadow_start_color = 2131099874;
}
