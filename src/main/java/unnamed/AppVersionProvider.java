/*
 * Looks up the app's own version code from the package manager on first use and caches it,
 * synchronized so concurrent callers share one cached value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppVersionProvider {
    public static final AssetPackLogger LOGGER = new AssetPackLogger("PackageStateCache");

    public final Context context;
    /**
     * -1 means not yet loaded, and it stays -1 after a failed lookup, so the next call tries
     * again.
     */
    public int cachedVersionCode = -1;

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    public final synchronized int getVersionCode() {
        if (cachedVersionCode == -1) {
            try {
                String packageName = context.getPackageName();
                cachedVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException unused) {
                LOGGER.error("The current version of the app could not be retrieved");
            }
        }
        return cachedVersionCode;
    }

}
