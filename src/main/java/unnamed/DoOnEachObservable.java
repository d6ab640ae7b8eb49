package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

/**
 * Only the error consumer is configurable. The onNext, onComplete and after-terminate hooks are
 * the empty callbacks.
 */
public final class DoOnEachObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final ReceiverCallback<? super T> onNextConsumer;
    public final ReceiverCallback<? super Throwable> onErrorConsumer;
    public final Action2 onCompleteAction;
    public final Action2 onAfterTerminateAction;

    public DoOnEachObservable(ObservableSource<T> observableSource, ReceiverCallback<? super Throwable> onErrorConsumer) {
        super(observableSource);
        this.onNextConsumer = EmptyCallbacks.EMPTY_CONSUMER;
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = EmptyCallbacks.EMPTY_ACTION;
        this.onAfterTerminateAction = this.onCompleteAction;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DoOnEachObserver<T> doOnEachObserver = new DoOnEachObserver<>(
                observer,
                this.onNextConsumer,
                this.onErrorConsumer,
                this.onCompleteAction,
                this.onAfterTerminateAction
        );
        source.subscribe(doOnEachObserver);
    }

    /**
     * Runs side effects before forwarding signals. The done flag ensures downstream receives at
     * most one terminal event.
     */
    public static final class DoOnEachObserver<T> implements Observer<T>, Disposable {
        public Disposable upstream;
        public boolean done;
        public final Observer<? super T> downstream;
        public final ReceiverCallback<? super T> onNextConsumer;
        public final ReceiverCallback<? super Throwable> onErrorConsumer;
        public final Action2 onCompleteAction;
        public final Action2 onAfterTerminateAction;

        public DoOnEachObserver(
                Observer<? super T> observer,
                ReceiverCallback<? super T> onNextConsumer,
                ReceiverCallback<? super Throwable> onErrorConsumer,
                Action2 onCompleteAction,
                Action2 onAfterTerminateAction
        ) {
            this.downstream = observer;
            this.onNextConsumer = onNextConsumer;
            this.onErrorConsumer = onErrorConsumer;
            this.onCompleteAction = onCompleteAction;
            this.onAfterTerminateAction = onAfterTerminateAction;
        }

        @Override
        public final void onNext(T value) {
            // Values arriving after termination are dropped.
            if (!this.done) {
                try {
                    this.onNextConsumer.accept(value);
                } catch (Throwable e) {
                    // A failing onNext consumer disposes upstream and becomes onError, so
                    // downstream sees an error instead of the value.
                    Exceptions.throwIfFatal(e);
                    this.upstream.dispose();
                    this.onError(e);
                    return;
                }
                this.downstream.onNext(value);
            }
        }

        @Override
        public final void onError(Throwable throwable) {
            if (this.done) {
                // A second error after termination goes to ErrorReporter, never downstream.
                ErrorReporter.report(throwable);
            } else {
                // Set before the consumer runs, so any signals it triggers re-entrantly are
                // ignored.
                this.done = true;
                try {
                    this.onErrorConsumer.accept(throwable);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // Both errors are combined, and downstream still gets exactly one onError.
                    throwable = new CompositeException(throwable, e);
                }
                this.downstream.onError(throwable);
                try {
                    // Runs after downstream is notified, so its failure can only be reported.
                    this.onAfterTerminateAction.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter.report(e);
                }
            }
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                try {
                    // The action runs before done is set. If it throws, onError delivers the error
                    // in place of completion.
                    this.onCompleteAction.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    this.onError(e);
                    return;
                }
                this.done = true;
                this.downstream.onComplete();
                try {
                    this.onAfterTerminateAction.run();
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter.report(e);
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Subscribes only when validate passes. Downstream gets this wrapper, so its dispose
            // reaches upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            // Requires onSubscribe to have run first; otherwise upstream is null.
            this.upstream.dispose();
        }
    }
}
