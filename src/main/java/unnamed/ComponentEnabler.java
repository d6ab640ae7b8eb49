/*
 * Ensures a component ends up with enabled setting 1. It reads the component's current setting,
 * and unless that is already 1, it does one of two things: it leaves the setting alone when the
 * package's component data reports the component enabled, or it writes setting 1 with flag 1. The
 * helper finds that data by scanning the package's activity, service and provider lists for an
 * entry with a matching class name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentEnabler {
    public static void enableComponentIfDisabled(PackageManager packageManager, ComponentName componentName) {
        ComponentInfo componentInfoOrNull;
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        // Example: a stored setting of 2 skips the lookup and is rewritten to 1, while a setting
        // of 0 whose entry reports enabled returns without writing anything.
        if (componentEnabledSetting != 1) {
            // In the default state, keep a component that the manifest already enables
            if (componentEnabledSetting != 2 && (componentInfoOrNull = getComponentInfoOrNull(packageManager, componentName)) != null
                    && componentInfoOrNull.isEnabled()) {
                return;
            }
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
        }
    }

    /**
     * Returns the first entry whose name equals the class name, checking activities, then
     * services, then providers and skipping null lists. An unknown package or no match returns
     * null, which makes the caller write the setting.
     */
    private static ComponentInfo getComponentInfoOrNull(PackageManager packageManager, ComponentName componentName) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(componentName.getPackageName(), 516);
            String className = componentName.getClassName();
            for (ComponentInfo[] componentInfoArr : new ComponentInfo[][]{packageInfo.activities, packageInfo.services, packageInfo.providers}) {
                if (componentInfoArr != null) {
                    for (ComponentInfo componentInfo : componentInfoArr) {
                        if (componentInfo.name.equals(className)) {
                            return componentInfo;
                        }
                    }
                }
            }
            return null;
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }
}
