/*
 * Creates partial wake locks whose tags carry a WorkManager prefix, and records each lock's tag in
 * a weak map, so an entry can disappear once its lock is no longer referenced elsewhere.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public final class WakeLocks {
    public static final String TAG = WorkLogger.tagWithPrefix("WakeLocks");
    public static final WeakHashMap<PowerManager.WakeLock, String> wakeLockTags = new WeakHashMap<>();

    public static PowerManager.WakeLock createWakeLock(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService("power");
        String prefixedTag = CommonUtils.concat("WorkManager: ", tag);
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK.
        PowerManager.WakeLock wakeLock = pm.newWakeLock(1, prefixedTag);
        WeakHashMap<PowerManager.WakeLock, String> weakHashMap = wakeLockTags;
        // WeakHashMap is not thread-safe, so writes lock on the map.
        synchronized (weakHashMap) {
            weakHashMap.put(wakeLock, prefixedTag);
            return wakeLock;
        }
    }
}
