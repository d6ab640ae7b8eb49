/*
 * Adds or removes the owner's activityTask in the tracker list of the manager returned by zzp(),
 * depending on the timeout and keepAlive settings. On the first add for a manager whose context is
 * an Application, it also registers an ActivityLifecycleListener with that application. The -1
 * default timeout means a task with keepAlive left false is removed rather than added.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzbs;
import com.google.android.gms.internal.gtm.zzbv;

public final class ActivityAwareTask
extends zzbs {
    public final AnalyticsTracker owner;
    public int pendingCount;
    public long timeoutMillis = -1L;
    public boolean keepAlive;
    public boolean hasDispatched;
    public long sessionStartTime;

    public ActivityAwareTask(AnalyticsTracker owner, zzbv analytics) {
        super(analytics);
        this.owner = owner;
    }

    @Override
    public final void zzd() {
    }

    public final void registerCallbacks() {
        long timeoutMillis = this.timeoutMillis;
        AnalyticsTracker owner = this.owner;
        // Both conditions must hold to remove: a negative timeout with keepAlive false. For
        // example, timeoutMillis -1 with keepAlive true still takes the add path below.
        if (timeoutMillis < 0L && !this.keepAlive) {
            AnalyticsTrackerManager analyticsTrackerManager = this.zzp();
            ActivityAwareTask task = owner.activityTask;
            analyticsTrackerManager.trackers.remove(task);
            return;
        }
        AnalyticsTrackerManager analyticsTrackerManager = this.zzp();
        ActivityAwareTask task = owner.activityTask;
        analyticsTrackerManager.trackers.add(task);
        Context context = analyticsTrackerManager.analytics.zza();
        if (context instanceof Application) {
            Application application = (Application) context;
            // debugMode works as a once-only latch here, so repeated calls on the same manager
            // register the lifecycle listener only once.
            if (!analyticsTrackerManager.debugMode) {
                application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(analyticsTrackerManager));
                analyticsTrackerManager.debugMode = true;
            }
        }
    }
}
