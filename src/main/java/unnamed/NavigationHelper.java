/*
 * Resolves Up-navigation targets from the manifest. getParentActivityIntent first asks the
 * activity itself, then falls back to looking up the parent name for the activity's component.
 * Both lookups use getParentActivityName, which prefers the parentActivityName attribute and
 * otherwise reads the PARENT_ACTIVITY meta-data key. A parent that has no parent of its own gets a
 * main-activity intent, and any other parent gets a plain explicit intent. NavigationHelperImpl
 * forwards to the platform Activity methods for Up navigation.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

public final class NavigationHelper {

    public static Intent getParentActivityIntent(Activity sourceActivity) {
        // The platform result wins; the manifest lookup below runs only when the activity returns
        // null.
        Intent intent = NavigationHelperImpl.getParentIntent(sourceActivity);
        if (intent != null) {
           return intent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(sourceActivity,
                    sourceActivity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // The activity's own component is missing from the package manager; this is treated as
            // a caller error and thrown rather than returned as null.
            throw new IllegalArgumentException(e);
        }
        // No declared parent means there is no Up target.
        if (parentActivityName == null) {
            return null;
        }
        ComponentName target = new ComponentName(sourceActivity, parentActivityName);
        try {
            // The parent's own parent decides the intent form. For example, if Detail's parent is
            // Main and Main has none, Up from Detail gets a makeMainActivity intent for Main.
            if (getParentActivityName(sourceActivity, target) == null) {
                return Intent.makeMainActivity(target);
            }
            return new Intent().setComponent(target);
        } catch (PackageManager.NameNotFoundException e) {
            // Unlike the first lookup, an unknown parent class is a manifest error, so it is
            // logged and answered with null.
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    public static Intent getNavigateUpIntent(Context context,
                                             ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        // This builds the target from the package name string and lets NameNotFoundException reach
        // the caller instead of logging it.
        ComponentName target = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, target) == null) {
            return Intent.makeMainActivity(target);
        }
        return new Intent().setComponent(target);
    }

    public static String getParentActivityName(Context context,
                                               ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        int sdkInt = Build.VERSION.SDK_INT;
        // Query flags are chosen by SDK level; getActivityInfo throws NameNotFoundException for an
        // unknown component.
        ActivityInfo info = pm.getActivityInfo(componentName,
                sdkInt >= 29 ? 269222528 : sdkInt >= 24 ? 787072 : 640);

        final String parentName = info.parentActivityName;
        if (parentName != null) {
            return parentName;
        }
        if (info.metaData == null) {
            return null;
        }
        // Fallback for parents declared through the support meta-data key rather than the manifest
        // attribute.
        String parentClassName = info.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentClassName == null) {
            return null;
        }
        // A leading dot marks a relative name, so the app's package is prepended; for example,
        // '.MainActivity' in package com.example.app becomes com.example.app.MainActivity.
        if (parentClassName.charAt(0) == '.') {
            parentClassName = context.getPackageName() + parentClassName;
        }
        return parentClassName;
    }

    /**
     * Thin forwarders to Activity methods; each returns whatever the platform call returns.
     */
    public static final class NavigationHelperImpl {

        public static Intent getParentIntent(Activity activity) {
            return activity.getParentActivityIntent();
        }
        public static boolean shouldRecreateTask(Activity activity, Intent targetIntent) {
            return activity.shouldUpRecreateTask(targetIntent);
        }
        public static boolean navigateUp(Activity activity, Intent upIntent) {
            return activity.navigateUpTo(upIntent);
        }
    }
}
