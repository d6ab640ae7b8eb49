/*
 * Runs one deferred action on its target, chosen by the type code fixed at construction. The
 * target must be of the class the chosen case casts to, or run throws ClassCastException. Type 0
 * calls f() on the target, type 2 reports a failed connection to a client's callbacks, and type 3
 * force-releases a wake lock still held when its timeout fires. Type 4 rescans installed asset
 * pack directories and syncs them through the chunk service, and every other type, 1 included,
 * does Firebase Messaging's one-time proxy notification check.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.firebase.messaging.WakeLockHolder;

public final class AssetPackTask implements Runnable {
    public final int type;

    public final Object target;

    public AssetPackTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((com.google.android.gms.common.api.internal.q) this.target).f();
                return;
            case 2:
                // The client's callbacks must also implement ConnectionFailureHandler, since they
                // are cast to it.
                ConnectionCallbacks callbacks = ((ConnectionClient) this.target).callbacks;
                // 4 is the sign-in-required status code
                ((ConnectionFailureHandler) callbacks).onConnectionFailed(new ConnectionResult(4));
                return;
            case 3:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                // Holding the holder's lock keeps the checks, count reset and release together
                // against other code synchronized on it.
                synchronized (wakeLockHolder.lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.clearCounts();
                        // isHeld is checked again after clearCounts, and release runs only if the
                        // lock is still held at that point.
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.count = 1;
                            wakeLockHolder.release();
                        }
                    }
                }
                return;
            case 4:
                AssetPackStateController assetPackStateController = (AssetPackStateController) this.target;
                ChunkService chunkService = (ChunkService) assetPackStateController.ioExecutor.get();
                AssetPackState2 assetPackState2 = assetPackStateController.stateManager;
                // hashMap2 collects a location per installed pack name; only its keys are used, to
                // fill hashMap with each pack's data for the sync.
                HashMap hashMap = new HashMap();
                AssetPackLogger assetPackLogger = AssetPackState2.LOGGER;
                HashMap hashMap2 = new HashMap();
                try {
                    for (File file : (ArrayList<File>) assetPackState2.listPackDirectories()) {
                        String packPath = assetPackState2.getPackPath(file.getName());
                        StaticAssetPackLocation staticAssetPackLocation = null;
                        // A pack is recorded only when it has a path containing an assets
                        // directory; a missing assets directory is logged and the pack skipped.
                        if (packPath != null) {
                            File file2 = new File(packPath, "assets");
                            if (file2.isDirectory()) {
                                staticAssetPackLocation = new StaticAssetPackLocation(0, packPath, file2.getCanonicalPath());
                            } else {
                                assetPackLogger.error("Failed to find assets directory: %s", file2);
                            }
                        }
                        if (staticAssetPackLocation != null) {
                            hashMap2.put(file.getName(), staticAssetPackLocation);
                        }
                    }
                } catch (IOException e) {
                    assetPackLogger.error("Could not process directory while scanning installed packs: %s", e);
                }
                for (String str : (Set<String>) hashMap2.keySet()) {
                    hashMap.put(str, assetPackState2.getPackData(str));
                }
                // Success goes to an AppHelper holding the state manager, failure to the shared
                // TaskFailureListener, both on the task executor.
                PackTask packTask = chunkService.syncInstalledPacks(hashMap);
                DependencyProvider2 dependencyProvider2 = assetPackStateController.taskExecutor;
                packTask.addOnSuccessListener((Executor) dependencyProvider2.get(), new AppHelper(assetPackState2));
                packTask.addOnFailureListener((Executor) dependencyProvider2.get(), TaskFailureListener.INSTANCE);
                return;
            default:
                Context context = ((FirebaseMessaging) this.target).context;
                Context applicationContext = context.getApplicationContext();
                // Falls back to the stored context when it has no application context; mode 0 is
                // MODE_PRIVATE.
                SharedPreferences sharedPreferences = (applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0);
                // When proxy_notification_initialized is already true, run does nothing further.
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays enabled unless the manifest meta-data holds the key; a
                    // NameNotFoundException also leaves it enabled.
                    boolean delegationEnabled = true;
                    try {
                        Context packageContext = context.getApplicationContext();
                        PackageManager packageManager = packageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is GET_META_DATA, needed for metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), 128);
                            if (applicationInfo != null && applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Below API level 29 no delegation work runs, and run returns after creating a
                    // completed task.
                    if (Build.VERSION.SDK_INT < 29) {
                        TaskResults.forResult(null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    new DelegationRunnable(context, delegationEnabled, taskCompletionSource).run();
                    return;
                }
                return;
        }
    }
}
