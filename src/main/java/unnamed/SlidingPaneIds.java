/*
 * Holds one int constant for code that needs the detail-pane width id.
 */
package unnamed;

public final class SlidingPaneIds {
    public static final int sliding_pane_detail_pane_width = 2131166001;
}
