package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * RxJava operator that, when the upstream fails, asks a mapping function for a fallback source and
 * keeps feeding the same downstream from it. One observer subscribes first to the original source
 * and then to the fallback. The SequentialDisposable given to the downstream at the start swaps
 * from one upstream subscription to the next, so disposing the downstream cancels whichever one is
 * current. Only the first error is resumed.
 */
public final class OnErrorResumeNextObservable<T> extends Observable<T> {

    public final ObservableSource<T> source;

    public final ResponseMapper<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
    public final boolean delayErrors;

    public OnErrorResumeNextObservable(
            ObservableSource<T> source,
            ResponseMapper<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
        // This is false for every instance made here, so any throwable, including an Error, is
        // passed to the resume function.
        this.delayErrors = false;
    }
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ResumeOnErrorObserver<T> parent = new ResumeOnErrorObserver<>(observer, resumeFunction, delayErrors);
        // onSubscribe is sent before the source is subscribed, so the downstream holds the serial
        // disposable before any event can arrive.
        observer.onSubscribe(parent.serial);
        source.subscribe(parent);
    }

    public static final class ResumeOnErrorObserver<T> implements Observer<T> {
        public final Observer<? super T> downstream;
        public final ResponseMapper<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction;
        public final boolean delayErrors;
        public final SequentialDisposable serial;
        public boolean completed;
        public boolean errorHandled;
        public ResumeOnErrorObserver(
                Observer<? super T> actual,
                ResponseMapper<? super Throwable, ? extends ObservableSource<? extends T>> resumeFunction,
                boolean delayErrors) {
            this.downstream = actual;
            this.resumeFunction = resumeFunction;
            this.delayErrors = delayErrors;
            this.serial = new SequentialDisposable();
        }

        @Override
        public void onComplete() {
            if (completed) {
                return;
            }
            completed = true;

            // Completion also marks the error as handled, so a stray error afterwards is not
            // resumed; because completed is set, it goes to RxJavaPlugins instead.
            errorHandled = true;

            downstream.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            // A second error, such as one from the fallback source, is forwarded downstream and
            // not resumed again, so a failing fallback cannot loop.
            if (errorHandled) {
                if (completed) {
                    RxJavaPlugins.onError(throwable);
                } else {
                    downstream.onError(throwable);
                }
                return;
            }

            errorHandled = true;

            if (delayErrors && !(throwable instanceof Exception)) {
                downstream.onError(throwable);
                return;
            }

            ObservableSource<? extends T> source;

            try {
                source = resumeFunction.apply(throwable);
            } catch (Throwable ex) {
                // A fatal error is rethrown; any other error is reported together with the
                // original one.
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(throwable, ex));
                return;
            }

            if (source == null) {
                NullPointerException npe = new NullPointerException("Observable is null");
                npe.initCause(throwable);
                downstream.onError(npe);
                return;
            }

            source.subscribe(this);
        }

        @Override
        public void onNext(T item) {
            if (completed) {
                return;
            }
            downstream.onNext(item);
        }

        @Override
        public void onSubscribe(Disposable d) {
            serial.replace(d);
        }
    }

}
