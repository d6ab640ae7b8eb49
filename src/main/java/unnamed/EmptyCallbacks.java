/*
 * Shared no-op callbacks for RxJava-style subscriptions: a Runnable, an Action and a consumer that
 * all ignore their input, plus an error consumer that reports the error globally. Each one is a
 * static final instance that callers reuse.
 */
package unnamed;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.plugins.RxJavaPlugins;

public final class EmptyCallbacks {

    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

    public static final class ErrorConsumer implements ReceiverCallback<Throwable> {

        @Override
        public final void accept(Throwable error) throws Exception {
            // The error is wrapped in OnErrorNotImplementedException and sent to
            // RxJavaPlugins.onError, so an error with no handler reaches the global error hook
            // instead of being dropped.
            OnErrorNotImplementedException exception = new OnErrorNotImplementedException(error);
            RxJavaPlugins.onError(exception);
        }

    }

    public static final class EmptyConsumer implements ReceiverCallback<Object> {

        @Override
        public final void accept(Object value) {

        }

        @Override
        public final String toString() {
            return "EmptyConsumer";
        }
    }

    public static final class EmptyAction implements Action {

        @Override
        public final void run() {

        }

        @Override
        public final String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {

        @Override
        public final void run() {

        }

        @Override
        public final String toString() {
            return "EmptyRunnable";
        }
    }

}
