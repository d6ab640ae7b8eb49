/*
 * Keeps the application context, a serial executor built around this instance, and a listener
 * list, and decides where callables run based on the calling thread. A call made on a
 * PriorityThread runs the callable at once on that thread, so work started from a worker finishes
 * before the call returns. Calls from any other thread go to the executor. ensureWorkerThread lets
 * code insist that it is already on such a thread.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.analytics.zzg;
import com.google.android.gms.internal.gtm.zzav;

import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

@SuppressLint("StaticFieldLeak")
public final class AnalyticsManager {
  public static volatile AnalyticsManager instance;
  public final Context context;
  public volatile zzav service;
  public final SerialExecutor executor;
  public final CopyOnWriteArrayList listeners;
  public Thread.UncaughtExceptionHandler uncaughtExceptionHandler;

  public AnalyticsManager(Context context) {
    // The application context is stored rather than the one passed in, so the field lives as long
    // as the app; checkNotNull throws if it comes back null.
    Context applicationContext = context.getApplicationContext();
    Preconditions.checkNotNull(applicationContext);
    this.context = applicationContext;
    this.executor = new SerialExecutor(this);
    this.listeners = new CopyOnWriteArrayList<>();
    new zzg();
  }


  /**
   * Any thread that is not a PriorityThread gets an IllegalStateException, which makes misuse fail
   * immediately.
   */
  public static void ensureWorkerThread() {
    if (!(Thread.currentThread() instanceof PriorityThread)) {
      throw new IllegalStateException("Call expected from worker thread");
    }
  }

  public final <V> Future<V> submitOrRun(Callable<V> callable) {
    if (Thread.currentThread() instanceof PriorityThread) {
      // FutureTask.run executes the callable synchronously and stores its result or exception in
      // the task, so get() on the returned future never blocks.
      FutureTask<V> futureTask = new FutureTask<>(callable);
      futureTask.run();
      return futureTask;
    } else {
      return executor.submit(callable);
    }
  }

}
