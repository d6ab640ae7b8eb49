/*
 * Process-wide TaskExecutor that hands runnables to the main Looper through a wrapped
 * DefaultTaskExecutor. getInstance creates one shared instance on first use. b builds the poster
 * from the main Looper the first time it is needed.
 */
package unnamed;

import android.os.Looper;

import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

/**
 * {@link TaskExecutor} that uses arch components and Android threads to run.
 */
public final class ArchTaskExecutor extends TaskExecutor {
    public static final ExecutorHandle sharedLock = new ExecutorHandle(0);
    /**
     * Volatile, so a thread that reads a non-null instance outside the lock also sees it fully
     * constructed.
     */
    public static volatile ArchTaskExecutor instance;

    public final DefaultTaskExecutor defaultExecutor;

    public ArchTaskExecutor() {
        defaultExecutor = new DefaultTaskExecutor();
    }

    /**
     * Double-checked locking: the unlocked read serves every call after the first. The second null
     * check under the class lock stops two racing first callers from each creating an instance.
     */
    public static ArchTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }

        return instance;
    }

    public final void b(Runnable runnable) {
        DefaultTaskExecutor executor = defaultExecutor;
        // Lazily create the main-thread handler.
        if (executor.c == null) {
            // The null check is repeated under the executor's lock so concurrent first calls build
            // the poster only once.
            synchronized (executor.a) {
                if (executor.c == null) {
                    executor.c = DefaultTaskExecutor.a(Looper.getMainLooper());
                }
            }
        }
        executor.c.post(runnable);
    }
}
