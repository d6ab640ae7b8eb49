/*
 * Holds a styleable attribute id array and the positions of four circular image view attributes in
 * it, for looking up values in a TypedArray obtained with that array.
 */
package unnamed;

public final class CircleImageViewAttrs {

    public static final int[] CircleImageView;
    public static final int CircleImageView_civ_border_color;
    public static final int CircleImageView_civ_border_overlay;
    public static final int CircleImageView_civ_border_width;
    public static final int CircleImageView_civ_circle_background_color;

    static {
        // Each constant is an index into the array below, so index 2 selects its third entry.
        CircleImageView_civ_border_color = 0;
        CircleImageView_civ_border_overlay = 1;
        CircleImageView_civ_border_width = 2;
        CircleImageView_civ_circle_background_color = 3;
        CircleImageView = new int[] { 2130968858, 2130968859, 2130968860, 2130968861 };
    }
}
