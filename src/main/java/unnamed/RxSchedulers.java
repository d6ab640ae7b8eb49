package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The shared RxJava io scheduler, under the names its callers use.
 */
public final class RxSchedulers {
    public static final Scheduler IO = Schedulers.io();
    public static final Scheduler io = IO;
    public static final Scheduler ioScheduler = IO;
}
