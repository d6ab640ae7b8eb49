/*
 * Runs RxJava work on the thread of a given Android Handler. Direct tasks are posted straight to
 * the handler, while a worker sends each task as a message tagged with the worker itself, so one
 * dispose removes all of that worker's pending tasks at once. Each task is wrapped in
 * ScheduledHandlerRunnable, which can be cancelled on its own and passes any thrown error to
 * RxJavaPlugins.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;

  public HandlerScheduler(Handler handler) {
    this.handler = handler;
  }

  @Override
  public Worker createWorker() {
    return new HandlerWorker(handler);
  }

  /**
   * Has no disposed flag to check; the returned wrapper cancels only this one post. The delay is
   * converted to milliseconds for postDelayed.
   */
  @Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    if (unit == null) throw new NullPointerException("unit == null");

    ScheduledHandlerRunnable scheduled = new ScheduledHandlerRunnable(handler, run);
    handler.postDelayed(scheduled, unit.toMillis(delay));
    return scheduled;
  }

  public static final class HandlerWorker extends Worker {
    public final Handler handler;

    public volatile boolean disposed;

    public HandlerWorker(Handler handler) {
      this.handler = handler;
    }

    @Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      if (run == null) throw new NullPointerException("run == null");
      if (unit == null) throw new NullPointerException("unit == null");

      if (disposed) {
        return EmptyDisposable.INSTANCE;
      }

      ScheduledHandlerRunnable scheduled = new ScheduledHandlerRunnable(handler, run);

      // A message built with a callback makes the handler run scheduled when the message is
      // delivered.
      Message message = Message.obtain(handler, scheduled);
      message.obj = this; // Used as token for batch disposal of this worker's runnables.

      handler.sendMessageDelayed(message, unit.toMillis(delay));

      // Re-check disposed state for removing in case we were racing a call to dispose().
      if (disposed) {
        handler.removeCallbacks(scheduled);
        return EmptyDisposable.INSTANCE;
      }

      return scheduled;
    }

    @Override public void dispose() {
      // The flag is set before the removal, so a schedule call racing this one sees it on its
      // re-check.
      disposed = true;
      handler.removeCallbacksAndMessages(this /* token */);
    }

    @Override public boolean isDisposed() {
      return disposed;
    }

  }

  public static final class ScheduledHandlerRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable runnable;

    public volatile boolean disposed;

    public ScheduledHandlerRunnable(Handler handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
    }

    @Override
    public void run() {
      try {
        runnable.run();
      } catch (Throwable t) {
        RxJavaPlugins.onError(t);
      }
    }

    @Override public void dispose() {
      // Removes only this runnable's pending posts; a run already in progress finishes.
      handler.removeCallbacks(this);
      disposed = true;
    }

    @Override public boolean isDisposed() {
      return disposed;
    }
  }
}
