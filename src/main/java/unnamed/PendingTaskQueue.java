/*
 * Collects zero-argument actions and runs them all together under a lock. runPending marks the
 * queue finished, then invokes each pending action in list order on the calling thread, then
 * empties the list. The executor and callback are stored, but runPending uses neither of them.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PendingTaskQueue {

    public final ZeroArgFunction<Unit> callback;

    public final Executor executor;
    public boolean finished;

    public final Object lock;

    public final ArrayList pendingTasks;

    public PendingTaskQueue(ComponentActivity.e_2 executor, ActivityStoreProvider activityStoreProvider) {
        Intrinsics.f(executor, "executor");
        this.executor = executor;
        this.callback = activityStoreProvider;
        this.lock = new Object();
        this.pendingTasks = new ArrayList();
    }

    public final void runPending() {
        synchronized (this.lock) {
            this.finished = true;
            Iterator it = this.pendingTasks.iterator();
            while (it.hasNext()) {
                ((ZeroArgFunction) it.next()).invoke();
            }
            // Clearing happens only after the loop, so if an action throws, every action stays in
            // the list while finished is already true.
            this.pendingTasks.clear();
            Unit unit = Unit.a;
        }
    }
}
