/*
 * Supplies two shared executors and a shutdown helper. MAIN_THREAD_EXECUTOR queues tasks on the
 * main looper, DIRECT_EXECUTOR runs them on the calling thread, and shutdownAndAwait stops an
 * ExecutorService, waiting up to about ten seconds in total.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtils {
    public static final Executor MAIN_THREAD_EXECUTOR = new Executor() {

        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(final Runnable runnable) {
            // post only queues the task, so execute returns before the runnable runs on the main
            // thread.
            handler.post(runnable);
        }
    };
    public static final Executor DIRECT_EXECUTOR = new Executor() {
        @Override
        public void execute(final Runnable command) {
            // Runs inline, so exceptions from the task reach the caller of execute.
            command.run();
        }
    };

    public static void shutdownAndAwait(final ExecutorService executor) {
        executor.shutdownNow();
        try {
            // First wait of five seconds after interrupting running tasks; on timeout the tasks
            // are interrupted again and given five more seconds before giving up.
            if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                executor.shutdownNow();
                if (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException ie) {
            executor.shutdownNow();
            // Restores the interrupt flag so code further up the stack still sees the
            // interruption.
            Thread.currentThread().interrupt();
            throw new RuntimeException(ie);
        }
    }
}
