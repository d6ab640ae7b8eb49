package unnamed;

import io.reactivex.Scheduler;

/**
 * The scheduler that runs work on the main thread.
 */
public final class UiSchedulers {

    public static Scheduler mainThread() {
        return MainThreadSchedulers.mainThread();
    }
}
