/*
 * Callbacks fired when an activity is entered or exited, plus a nested callback that receives an
 * activity's result.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {
    interface ActivityResultListener {
        void onResult(Activity activity, ActionResult actionResult);
    }

    void onEnter(Activity activity);
    void onExit(Activity activity);
}
