/*
 * Turns one asynchronous ApiCall into an RxJava Observable that emits the response and then
 * completes, or passes a failure on as an error. Each subscription gets its own clone of the
 * stored call, so the observable can be subscribed to again and again. The CallResponseObserver
 * for a subscription is both the Disposable given to the observer and the callback given to
 * enqueue. Disposing it sets terminated and cancels that subscription's request.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.disposables.Disposable;

public final class ResponseObservable<T> extends Observable<ApiCallResponse<T>> {

    public final ApiCall<T> call;

    public ResponseObservable(HttpCall call) {
        this.call = call;
    }

    @Override
    public final void subscribeActual(Observer<? super ApiCallResponse<T>> observer) {
        ApiCall<T> apiCall = call.clone();
        CallResponseObserver<T> callResponseObserver = new CallResponseObserver<>(apiCall, observer);
        // onSubscribe runs before enqueue, so the observer already holds the Disposable when any
        // callback arrives.
        observer.onSubscribe(callResponseObserver);
        apiCall.enqueue(callResponseObserver);
    }

    public static final class CallResponseObserver<T> implements Disposable, ApiCallback<T> {
        /**
         * Volatile, so a dispose made on one thread is seen by callbacks running on another.
         */
        public volatile boolean terminated;
        public boolean emitted = false;
        public final ApiCall<?> call;
        public final Observer<? super ApiCallResponse<T>> emitter;

        public CallResponseObserver(ApiCall<?> call, Observer<? super ApiCallResponse<T>> emitter) {
            this.call = call;
            this.emitter = emitter;
        }

        @Override
        public final void onFailure(ApiCall<T> call, Throwable throwable) {
            // A failure that comes from dispose cancelling the call is dropped instead of being
            // sent as an error.
            if (call.isCanceled()) {
                return;
            }
            try {
                emitter.onError(throwable);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ErrorReporter.report(new CompositeException(throwable, t));
            }
        }

        @Override
        public final void onResponse(ApiCall<T> call, ApiCallResponse<T> tApiResponse2) {
            // After a dispose, nothing is sent, so the observer gets no events once it has let go.
            if (terminated) {
                return;
            }
            try {
                emitter.onNext(tApiResponse2);
                if (!terminated) {
                    emitted = true;
                    emitter.onComplete();
                }
            } catch (Throwable t) {
                // Once onComplete has started, an error may not follow completion, so it only goes
                // to ErrorReporter; if the stream was disposed, it is dropped.
                if (emitted) {
                    ErrorReporter.report(t);
                } else if (!terminated) {
                    try {
                        emitter.onError(t);
                    } catch (Throwable inner) {
                        Exceptions.throwIfFatal(inner);
                        ErrorReporter.report(new CompositeException(t, inner));
                    }
                }
            }
        }

        @Override
        public final void dispose() {
            terminated = true;
            call.cancel();
        }
    }
}
