/*
 * Runs a callable and delivers its result to a callback on a Handler's thread. The caller builds
 * the task from a Handler, a FontRequestCallable and a KeyedCallbackNotifier, then runs it on some
 * thread. run calls the callable there and posts a CallbackRunner carrying the result to the
 * handler.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class CallableTask<T> implements Runnable {
    public final Callable<T> callable;
    public final CallbackWrapper<T> callback;
    public final Handler handler;

    /**
     * The arguments are cast unchecked to Callable<T> and CallbackWrapper<T>, so an argument that
     * does not implement that interface throws ClassCastException here.
     */
    public CallableTask(Handler handler, FontRequestCallable callable, KeyedCallbackNotifier callback) {
        this.callable = (Callable<T>) callable;
        this.callback = (CallbackWrapper<T>) callback;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Object result = null;
        try {
            // The call runs on whichever thread runs this task; only the callback moves to the
            // handler.
            result = callable.call();
        } catch (Exception ignored) { }
        // A failed call delivers null to the callback on the handler's thread
        CallbackRunner callbackRunner = new CallbackRunner(callback, result);
        handler.post(callbackRunner);
    }
}
