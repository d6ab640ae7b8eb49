/*
 * Holds int constants keyed by attribute names. Every field is initialised with a literal, so
 * callers get the value inlined at compile time. The one exception is coordinatorLayoutStyle,
 * which is set in the static block.
 */
package unnamed;

public final class AttrIdentifiers {

    public static final int alpha = 2130968647;
    /**
     * This field is assigned in the static block, not in its declaration, so it is not a
     * compile-time constant. Readers fetch it at run time, which also initialises the class.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130969216;
    public static final int fontProviderAuthority = 2130969218;
    public static final int fontProviderCerts = 2130969219;
    public static final int fontProviderFetchStrategy = 2130969220;
    public static final int fontProviderFetchTimeout = 2130969221;
    public static final int fontProviderPackage = 2130969222;
    public static final int fontProviderQuery = 2130969223;
    public static final int fontStyle = 2130969225;
    public static final int fontVariationSettings = 2130969227;
    public static final int fontWeight = 2130969228;
    public static final int keylines = 2130969324;
    public static final int layout_anchor = 2130969341;
    public static final int layout_anchorGravity = 2130969342;
    public static final int layout_behavior = 2130969343;
    public static final int layout_dodgeInsetEdges = 2130969392;
    public static final int layout_insetEdge = 2130969405;
    public static final int layout_keyline = 2130969406;
    public static final int statusBarBackground = 2130969957;
    public static final int ttcIndex = 2130970174;

    static {
        coordinatorLayoutStyle = 2130968973;
    }
}
