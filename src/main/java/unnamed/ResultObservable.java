/*
 * Subscribing wraps the downstream observer in a ResultObserver and attaches it to the upstream.
 * After an unsuccessful response, the wrapper marks itself terminated. From then on it drops
 * onComplete and sends any further onError to the error reporter instead of downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps ApiCallResponse items: each successful response passes its body downstream, and the first
 * unsuccessful one becomes onError.
 */
public final class ResultObservable<T> extends Observable<T> {
    public final Observable<ApiCallResponse<T>> upstream;

    public static final class ResultObserver<R> implements Observer<ApiCallResponse<R>> {
        /**
         * Set once an unsuccessful response has been turned into onError.
         */
        public boolean terminated;
        public final Observer<? super R> observer;

        public ResultObserver(Observer<? super R> observer) {
            this.observer = observer;
        }

        @Override
        public final void onComplete() {
            // Suppressed after termination, so downstream never sees completion after the error it
            // already received.
            if (this.terminated) {
                return;
            }
            this.observer.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            if (!this.terminated) {
                this.observer.onError(th);
                return;
            }
            // An error arriving after termination cannot be delivered downstream a second time. It
            // is wrapped in an AssertionError, with the original as its cause, and reported.
            AssertionError assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            assertionError.initCause(th);
            ErrorReporter.report(assertionError);
        }

        @Override
        public final void onNext(ApiCallResponse<R> apiResponse2) {
            boolean successful = apiResponse2.isSuccessful();
            Observer<? super R> downstream = this.observer;
            if (successful) {
                downstream.onNext(apiResponse2.body);
                return;
            }
            // The flag is set before the error is delivered, so any later onError or onComplete
            // from the upstream is intercepted.
            this.terminated = true;
            LegacyRequestWrapper legacyRequestWrapper = new LegacyRequestWrapper(apiResponse2);
            try {
                downstream.onError(legacyRequestWrapper);
            } catch (Throwable th) {
                // throwIfFatal rethrows fatal errors. Any other failure from the downstream
                // onError is reported together with the response failure as a CompositeException.
                Exceptions.throwIfFatal(th);
                ErrorReporter.report(new CompositeException(legacyRequestWrapper, th));
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.observer.onSubscribe(disposable);
        }
    }

    public ResultObservable(Observable<ApiCallResponse<T>> observable) {
        this.upstream = observable;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // A fresh ResultObserver is created for each subscription, so the terminated flag is never
        // shared between subscribers.
        ResultObserver<T> resultObserver = new ResultObserver<>(observer);
        this.upstream.subscribe(resultObserver);
    }
}
