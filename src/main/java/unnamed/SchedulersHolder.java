/*
 * Creates the RxJava schedulers once, in the static initializer, through RxJavaPlugins init calls
 * whose Callables read holder classes. Each holder class builds its scheduler on first load, which
 * happens when RxJavaPlugins calls the matching Callable.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

/**
 * Holds the shared RxJava schedulers; only the computation and io schedulers are kept.
 */
public final class SchedulersHolder {
    public static final Scheduler computationScheduler;
    public static final Scheduler ioScheduler;

    static {
        RxJavaPlugins.initSingleScheduler(new SingleSchedulerCallable());
        // RxJavaPlugins calls the Callable, or hands it to an installed init handler if there is
        // one, and the scheduler it returns is stored.
        computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationCallable());
        ioScheduler = RxJavaPlugins.initIoScheduler(new IoCallable());
        TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());
    }

    /**
     * The io scheduler under the other names its callers use; all of them are the one io
     * scheduler above.
     */
    public static final Scheduler IO = ioScheduler;
    /**
     * Java runs static initializers in textual order, so these aliases read ioScheduler only after
     * the static block above has assigned it.
     */
    public static final Scheduler io = ioScheduler;
    public static final Scheduler b = ioScheduler;
    public static final Scheduler background = ioScheduler;
    public static final Scheduler backgroundScheduler = ioScheduler;
    public static final Scheduler backgroundThread = ioScheduler;
    public static final Scheduler BACKGROUND_SCHEDULER = ioScheduler;

    public static final class ComputationCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return ComputationHolder.scheduler;
        }
    }

    public static final class SingleSchedulerCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return SingleSchedulerHolder.scheduler;
        }
    }

    public static final class NewThreadCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    }

    public static final class IoCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return IoHolder.scheduler;
        }
    }

    /**
     * Holder classes give lazy, thread-safe creation: the JVM initializes each class, and so
     * builds its scheduler, only once, on first use.
     */
    public static final class NewThreadHolder {
        public static final NewThreadScheduler scheduler = new NewThreadScheduler();
    }

    public static final class IoHolder {
        public static final IoScheduler scheduler = new IoScheduler();
    }

    public static final class ComputationHolder {
        public static final ComputationScheduler scheduler = new ComputationScheduler();
    }

    public static final class SingleSchedulerHolder {
        public static final SingleScheduler scheduler = new SingleScheduler();
    }
}
