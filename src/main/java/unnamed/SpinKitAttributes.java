/*
 * Fixed integer resource ids for the spinner view's default style attribute and its color and
 * style attributes.
 */
package unnamed;

public final class SpinKitAttributes {
    public static final int SpinKitViewStyle = 2130968592;
    public static final int SpinKit_Color = 2130968593;
    public static final int SpinKit_Style = 2130968594;
}
