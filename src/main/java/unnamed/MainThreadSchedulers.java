/*
 * Creates one HandlerScheduler bound to the main Looper during class initialization and hands out
 * that same instance through both getters.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.internal.util.ExceptionHelper;

public final class MainThreadSchedulers {

    public static HandlerScheduler getMainThread() {
        return mainThread();
    }

    public static HandlerScheduler mainThread() {
        HandlerScheduler scheduler = MAIN_THREAD;
        if (scheduler == null) throw new NullPointerException("scheduler == null");
        return scheduler;
    }

    public static final class MainThreadHolder {
        public static final HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
    static {
        HandlerScheduler scheduler;
        try {
            // The first read of the holder field triggers the holder's initialization, which
            // builds the Handler.
            scheduler = MainThreadHolder.scheduler;
            if (scheduler == null) throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable ex) {
            // Any failure is rethrown through ExceptionHelper, so initializing this class fails
            // and MAIN_THREAD is never assigned.
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        MAIN_THREAD = scheduler;
    }

    public static final HandlerScheduler MAIN_THREAD;
}
