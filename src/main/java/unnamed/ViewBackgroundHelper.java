/*
 * Holds a HostWidget as a View, which it must be or construction throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ViewBackgroundHelper {

    public final View view;

    public int mode = 0;
    public boolean activated = false;

    public ViewBackgroundHelper(HostWidget view) {
        this.view = (View) view;
    }
}
