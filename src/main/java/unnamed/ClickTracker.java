package unnamed;

import android.util.Log;
import android.view.View;

/**
 * Records a user's interaction with a view in the log: the action (for example "onCheckedChange"),
 * the view's text and its id. One shared instance.
 */
public final class ClickTracker {
    public static final ClickTracker INSTANCE = new ClickTracker();

    private ClickTracker() {
    }

    public void track(String action, String label, View view) {
        Log.d("ClickTracker", action + " on view 0x" + Integer.toHexString(view.getId()) + ": " + label);
    }
}
