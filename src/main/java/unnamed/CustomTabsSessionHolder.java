/*
 * Bundles the custom-tabs service binder, its callback and the service's component name into one
 * immutable session holder.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionHolder {
    public final ICustomTabsCallback callback;
    public final ComponentName componentName;
    public final PendingIntent pendingIntent;
    public final ICustomTabsService service;

    public CustomTabsSessionHolder(ICustomTabsService iCustomTabsService, CustomTabsCallbackImpl customTabsCallback, ComponentName componentName) {
        this.service = iCustomTabsService;
        this.callback = customTabsCallback;
        this.componentName = componentName;
        // The only constructor sets no pending intent, so this field is null on every holder built
        // here.
        this.pendingIntent = null;
    }
}
