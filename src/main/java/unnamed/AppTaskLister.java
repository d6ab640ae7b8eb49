/*
 * Holds the context, runtime, splits delegate and a shared pending-state reference, and lists the
 * app's current tasks from ActivityManager.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class AppTaskLister {

    public AppTaskLister(Context context, Runtime runtime, SplitsDelegate splitsDelegate, AtomicReference pendingState) {
        this.context = context;
        this.runtime = runtime;
        this.splitsDelegate = splitsDelegate;
        this.pendingState = pendingState;
    }

    /**
     * Needs API 21. A null list from getAppTasks is replaced with an immutable empty list, so
     * callers can always iterate the result.
     */
    @TargetApi(21)
    public final List getRunningAppTasks() {
        List<ActivityManager.AppTask> appTasks = ((ActivityManager) this.context.getSystemService("activity")).getAppTasks();
        if (appTasks != null) {
            return appTasks;
        }
        return Collections.emptyList();
    }

    public final Context context;

    public final Runtime runtime;
    public final SplitsDelegate splitsDelegate;
    public final AtomicReference pendingState;
    public static final PackLogger LOG = new PackLogger("MissingSplitsManagerImpl");
}
