/*
 * Reads and sets bit 8192 of the window decor view's system UI visibility through the window held
 * by WindowHolder.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class LightStatusBarController extends WindowHolder {
    @Override
    public final boolean isLightStatusBar() {
        Window window = this.window;
        return (window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    @Override
    public final void setLightStatusBar(boolean isLight) {
        Window window = this.window;
        // Setting also changes two window flags before the bit is set. Clearing touches only the
        // visibility bit.
        if (isLight) {
            window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        // -8193 is the bitwise complement of 8192, so the AND clears that one bit and keeps all
        // others.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
    }

    public LightStatusBarController(Window window) {
        super(window);
    }
}
