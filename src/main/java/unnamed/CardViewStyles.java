/*
 * Int constants for the base, default, dark and light card view styles, kept as compile-time
 * values.
 */
package unnamed;

public final class CardViewStyles {

    public static final int Base_CardView = 2132082707;
    public static final int CardView = 2132082987;
    public static final int CardView_Dark = 2132082988;
    public static final int CardView_Light = 2132082989;

}
