/*
 * Adapts a plain Runnable to Crashlytics' BackgroundPriorityRunnable; its a() override simply runs
 * the wrapped task.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.BackgroundPriorityRunnable;

public final class PriorityRunnableWrapper extends BackgroundPriorityRunnable {
    public final Runnable runnable;

    public PriorityRunnableWrapper(Runnable runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public final void a() {
        this.runnable.run();
    }
}
