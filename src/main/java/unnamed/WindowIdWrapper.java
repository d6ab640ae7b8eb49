/*
 * Wraps a view's WindowId so that two wrappers compare and hash by the window they refer to.
 */
package unnamed;

import android.view.View;
import android.view.WindowId;

public final class WindowIdWrapper implements WindowIdHolder {
    public final WindowId windowId;

    public boolean equals(Object o) {
        if (!(o instanceof WindowIdWrapper)) {
            return false;
        }
        // Equality is delegated to the wrapped WindowId, matching hashCode.
        return ((WindowIdWrapper) o).windowId.equals(windowId);
    }

    public int hashCode() {
        return windowId.hashCode();
    }

    public WindowIdWrapper(View view) {
        super();
        // The id is read once at construction.
        this.windowId = view.getWindowId();
    }
}
