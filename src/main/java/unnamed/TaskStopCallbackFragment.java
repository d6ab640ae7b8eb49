/*
 * Per-activity lifecycle hook that cancels registered task listeners when the activity stops.
 * forActivity looks up a callback under the TaskOnStopCallback key on the activity's lifecycle
 * host and creates one if none is found. The constructor registers itself under that key, so later
 * lookups return the same instance. Listeners are held weakly, so collected ones are skipped.
 * onStop calls onCanceled on each live listener and then clears the list, so each registration
 * fires at most once.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStopCallbackFragment extends LifecycleCallback {
    public final ArrayList pendingListeners;

    public TaskStopCallbackFragment(ActivityLifecycleHost activityLifecycleHost) {
        super(activityLifecycleHost);
        this.pendingListeners = new ArrayList();
        activityLifecycleHost.addLifecycleCallback("TaskOnStopCallback", this);
    }

    public static TaskStopCallbackFragment forActivity(Activity activity) {
        ActivityLifecycleHost host = LifecycleCallback.getFragment(new ActivityReference(activity));
        TaskStopCallbackFragment callback = (TaskStopCallbackFragment) host.getOrCreateCallback(TaskStopCallbackFragment.class, "TaskOnStopCallback");
        if (callback == null) {
            callback = new TaskStopCallbackFragment(host);
        }
        return callback;
    }

    @Override
    public final void onStop() {
        // Locking on the list keeps addListener calls from other threads out while the list is
        // iterated and cleared.
        synchronized (this.pendingListeners) {
            Iterator it = this.pendingListeners.iterator();
            while (it.hasNext()) {
                WeakReference ref = (WeakReference) it.next();
                TaskCallback listener = (TaskCallback) ref.get();

                if (listener != null) {
                    listener.onCanceled();
                }
            }
            this.pendingListeners.clear();
        }
    }

    public final void addListener(TaskCallback listener) {
        synchronized (this.pendingListeners) {
            this.pendingListeners.add(new WeakReference(listener));
        }
    }
}
