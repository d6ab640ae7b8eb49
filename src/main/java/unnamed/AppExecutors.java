/*
 * Builds one process-wide set of executors: a background pool whose shape depends on whether the
 * runtime reports itself as Android, a single-thread scheduler, and an executor that runs work
 * inline up to a nesting limit. ReentrantExecutor falls back to the shared INSTANCE's background
 * pool once its per-thread depth passes 15. Chains of tasks that submit more tasks therefore run
 * on the calling thread at first, then move to the pool instead of deepening the call stack.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppExecutors {
    public final ExecutorService backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final ReentrantExecutor reentrantExecutor;
    public static final AppExecutors INSTANCE = new AppExecutors();
    public AppExecutors() {
        String runtimeName = System.getProperty("java.runtime.name");
        ExecutorService service;
        // A missing runtime name is treated like a non-Android runtime and gets the unbounded
        // cached pool; only names containing "android" in any letter case get the bounded pool.
        if (runtimeName == null || !runtimeName.toLowerCase(Locale.US).contains("android")) {
            service = Executors.newCachedThreadPool();
        } else {
            // Because the LinkedBlockingQueue is unbounded it never fills, so ThreadPoolExecutor
            // queues extra tasks rather than starting threads beyond the core size.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(ThreadPoolConfig.CORE_POOL_SIZE, ThreadPoolConfig.MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
            service = executor;
            // Lets even core threads exit after one idle second, so an unused pool can shrink to
            // zero threads.
            executor.allowCoreThreadTimeOut(true);
        }

        this.backgroundExecutor = service;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.reentrantExecutor = new ReentrantExecutor();
    }

    /**
     * Runs tasks inline on the calling thread until the nesting depth exceeds 15,
     * then hands them to the background executor.
     */
    public static final class ReentrantExecutor implements Executor {
        public final ThreadLocal<Integer> depth = new ThreadLocal<>();

        /**
         * An absent value counts as depth 0; removing the entry at 0 instead of storing 0 leaves
         * nothing on the thread once the outermost call returns.
         */
        public final void decrementDepth() {
            ThreadLocal<Integer> depthLocal = this.depth;
            Integer current = depthLocal.get();
            int newDepth = (current == null ? Integer.valueOf(0) : current).intValue() - 1;
            if (newDepth == 0) {
                depthLocal.remove();
            } else {
                depthLocal.set(newDepth);
            }
        }
        @Override
        public final void execute(Runnable command) {
            ThreadLocal<Integer> depthLocal = this.depth;
            Integer current = depthLocal.get();
            int newDepth = (current == null ? Integer.valueOf(0) : current).intValue() + 1;
            depthLocal.set(newDepth);

            try {
                // Example: a task that re-submits itself from inside run runs inline for depths 1
                // through 15; the 16th call is queued on the background pool, and the pool thread
                // counts depth from its own empty entry.
                if (newDepth <= 15) {
                    command.run();
                } else {
                    AppExecutors.INSTANCE.backgroundExecutor.execute(command);
                }
            } finally {
                // Runs in finally so the count unwinds even when the task throws or the pool
                // rejects the hand-off; otherwise the thread would keep a raised depth.
                this.decrementDepth();
            }
        }
    }
}
