/*
 * Holds six int attribute identifiers for splash-screen theming. The two initialised inline are
 * compile-time constants copied into callers, while the four set in the static block are read at
 * run time.
 */
package unnamed;

public final class SplashScreenAttrs {
    public static final int postSplashScreenTheme;
    public static final int splashScreenIconSize;
    public static final int windowSplashScreenAnimatedIcon;
    public static final int windowSplashScreenAnimationDuration = 2130970229;
    public static final int windowSplashScreenBackground;
    public static final int windowSplashScreenIconBackgroundColor = 2130970231;

    static {
        postSplashScreenTheme = 2130969701;
        splashScreenIconSize = 2130969915;
        windowSplashScreenAnimatedIcon = 2130970228;
        windowSplashScreenBackground = 2130970230;
    }

}
