/*
 * Holds three fixed integer view identifiers (a dismiss button, a disclaimer text and its
 * container), assigned once in a static initializer.
 */
package unnamed;

public final class DisclaimerViewIds {
    public static final int buttonDismiss;
    public static final int textDisclaimer;
    public static final int textDisclaimerContainer;

    static {
        buttonDismiss = 2131362752;
        textDisclaimer = 2131367125;
        textDisclaimerContainer = 2131367126;
    }
}
