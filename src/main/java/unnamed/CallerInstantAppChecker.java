/*
 * Tells whether the app calling in through Binder is an instant app, and wraps PackageManager
 * lookups of application and package info by package name, taking the flags argument first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.wrappers.InstantApps;

public final class CallerInstantAppChecker {
    public final Context context;

    public CallerInstantAppChecker(Context context) {
        this.context = context;
    }

    public final boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        // A call from this same process is checked against this app's own context, so no package
        // name lookup is needed.
        if (callingUid == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        // PackageManager.isInstantApp(String) exists only from API 26, so on older versions, or
        // when the uid has no package name, the caller counts as not instant.
        if (AndroidVersions.isOreoOrLater()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * Both lookups throw NameNotFoundException when PackageManager cannot find the package.
     */
    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
