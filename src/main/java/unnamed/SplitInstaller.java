/*
 * Adds files to an app's AssetManager one at a time by invoking its addAssetPath method through
 * CameraUpdates.invokeMethod, and logs the integer each call returns.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

public final class SplitInstaller
{
    public static final int addAssetPathCompat(final AssetManager assetManager, final File file) {
        final int result = (Integer)CameraUpdates.invokeMethod(assetManager, "addAssetPath", Integer.class, String.class, file.getPath());
        final StringBuilder sb = new StringBuilder("addAssetPath completed with ");
        sb.append(result);
        Log.d("SplitCompat", sb.toString());
        return result;
    }

    /**
     * Synchronized on this instance so that concurrent calls do not add paths at the same time.
     * The returned values are only logged, not checked.
     */
    public final synchronized void installSplits(final Context context, final HashSet<File> set) {
        final AssetManager assets = context.getAssets();
        final Iterator<File> iterator = set.iterator();
        while (iterator.hasNext()) {
            addAssetPathCompat(assets, iterator.next());
        }
    }
}
