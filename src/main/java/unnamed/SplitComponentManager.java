/*
 * Lists this app's own content providers, broadcast receivers and services from the package
 * manager, and can set one enabled state on such a list. getComponentInfos produces the
 * ComponentInfo list that setComponentsEnabled takes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SplitComponentManager {
    public static final AssetPackLogger LOGGER = new AssetPackLogger("MissingSplitsAppComponentsHelper");
    public final Context context;
    public final PackageManager packageManager;

    public SplitComponentManager(PackageManager packageManager, Context context) {
        this.context = context;
        this.packageManager = packageManager;
    }

    public final List getComponentInfos() {
        try {
            ArrayList arrayList = new ArrayList();
            PackageInfo packageInfo = this.packageManager.getPackageInfo(this.context.getPackageName(), 526);
            // Providers come first, then receivers, then services. A null array adds nothing, so a
            // package with none of these yields an empty list.
            if (packageInfo.providers != null) {
                Collections.addAll(arrayList, packageInfo.providers);
            }
            if (packageInfo.receivers != null) {
                Collections.addAll(arrayList, packageInfo.receivers);
            }
            if (packageInfo.services != null) {
                Collections.addAll(arrayList, packageInfo.services);
            }
            return arrayList;
        } catch (PackageManager.NameNotFoundException e) {
            AssetPackLogger assetPackLogger = LOGGER;
            Object[] args = new Object[]{e};
            assetPackLogger.e("Failed to resolve own package : %s", args);
            // If the app's own package cannot be found, the error is logged and an empty immutable
            // list is returned in place of an exception.
            return Collections.emptyList();
        }
    }

    public final void setComponentsEnabled(int state, List list) {
        // Every element must be a ComponentInfo, and an empty list changes nothing. Each item is
        // addressed by its package and class name and gets the same state.
        for (ComponentInfo componentInfo : (List<ComponentInfo>) list) {
            ComponentName componentName = new ComponentName(componentInfo.packageName, componentInfo.name);
            this.packageManager.setComponentEnabledSetting(componentName, state, 1);
        }
    }
}
