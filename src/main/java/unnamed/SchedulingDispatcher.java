/*
 * Singleton coroutine dispatcher that ignores the context and sends each block straight to the
 * scheduler owned by Dispatchers.DEFAULT. It shares that scheduler's threads rather than keeping a
 * pool of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.SchedulerCoroutineDispatcher;

public final class SchedulingDispatcher extends CoroutineDispatcher {
    public static final SchedulingDispatcher INSTANCE = new SchedulingDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        SchedulerCoroutineDispatcher schedulerCoroutineDispatcher = Dispatchers.DEFAULT;
        PatchStep patchStep = Tasks.DEFAULT_TASK;
        schedulerCoroutineDispatcher.coroutineScheduler.dispatch(block, patchStep, false);
    }
}
