/*
 * A WindowController that holds one Window in a final field set at construction.
 */
package unnamed;

import android.view.Window;

public class WindowHolder extends WindowController {
    public final Window window;

    public WindowHolder(Window window) {
        this.window = window;
    }
}
