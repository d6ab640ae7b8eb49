/*
 * Contract for registering a callback that receives an ActionResult and for requesting a
 * permission from an Activity.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallbacks {
    void registerCallback(CallbackWrapper<ActionResult> callbackWrapper);
    void requestPermission(Activity activity, PermissionRequest2 permissionRequest,
                           PermissionResultCallback callback);
}
