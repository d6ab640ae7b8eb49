/*
 * Passes the flag straight to Window.setDecorFitsSystemWindows for the given window.
 */
package unnamed;

import android.view.Window;

public final class WindowDecorHelper {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
