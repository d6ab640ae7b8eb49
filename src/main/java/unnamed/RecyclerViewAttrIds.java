/*
 * Holds integer attribute resource IDs for RecyclerView layout, fast-scroll and font settings, one
 * public constant per attribute name.
 */
package unnamed;

public final class RecyclerViewAttrIds {
    public static final int alpha = 2130968647;
    public static final int fastScrollEnabled = 2130969166;
    public static final int fastScrollHorizontalThumbDrawable = 2130969167;
    public static final int fastScrollHorizontalTrackDrawable = 2130969168;
    public static final int fastScrollVerticalThumbDrawable = 2130969169;
    public static final int fastScrollVerticalTrackDrawable = 2130969170;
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
    public static final int layoutManager = 2130969339;
    /**
     * This field gets its value in the static block, so it is not a compile-time constant. Other
     * classes read it at run time instead of inlining the number, unlike the fields around it.
     */
    public static final int recyclerViewStyle;
    public static final int reverseLayout = 2130969746;
    public static final int spanCount = 2130969911;
    public static final int stackFromEnd = 2130969940;
    public static final int ttcIndex = 2130970174;

    static {
        recyclerViewStyle = 2130969737;
    }
}
