/*
 * Clears the light navigation bars appearance flag (mask 16) by setting its bit to 0.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {

    public static void disableLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
