/*
 * Int arrays, each paired with index constants: every Name_x constant is a position in the array
 * called Name, so SignInButton_scopeUris = 3 selects 2130969808.
 */
package unnamed;

public final class StyleableAttributes {
    public static final int[] LoadingImageView = {2130968850, 2130969270, 2130969271};
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    /**
     * The indices run 0 to 4 over the five entries; reordering the array means changing the
     * constants to match.
     */
    public static final int[] SignInButton = {2130968744, 2130968749, 2130968920, 2130969808, 2130970016};
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_button_style = 1;
    public static final int SignInButton_colorScheme = 2;
    public static final int SignInButton_scopeUris = 3;
    public static final int SignInButton_text = 4;
}
