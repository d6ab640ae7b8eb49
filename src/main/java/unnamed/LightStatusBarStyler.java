/*
 * Sets or clears the light navigation bar look on the inherited window by editing the decor view's
 * system UI visibility bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightStatusBarStyler extends LightStatusBarController {
    @Override
    public final void setLightStatusBar(boolean lightStatusBar) {
        // Turning it on also drops translucent navigation and lets the window draw system bar
        // backgrounds, which the light flag needs to take effect. Turning it off clears only that
        // one bit and leaves every other flag as it is.
        if (lightStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        else {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    public LightStatusBarStyler(Window window) {
        super(window);
    }
}
