/*
 * Ties one registered observer's membership in a registry's observer list to a lifecycle. The up
 * event for minState adds the observer, the matching down event removes it, and ON_DESTROY removes
 * it through the registry's removeObserver. The registry's change callback runs after an add or a
 * drop, but not on destroy.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class RunnableLifecycleObserver implements androidx.lifecycle.e_2{
    public final ObserverRegistry owner;
    public final Lifecycle.b minState;
    public final RegisteredObserver observer;
    public RunnableLifecycleObserver(ObserverRegistry owner, Lifecycle.b minState, RegisteredObserver observer) {
        this.owner = owner;
        this.minState = minState;
        this.observer = observer;
    }

    @Override
    public void a(LifecycleHost ownerSource, Lifecycle.a_2 event) {
        ObserverRegistry source = this.owner;
        Lifecycle.b minState = this.minState;
        Lifecycle.a_2 upEvent = Lifecycle.a_2.upTo(minState);
        Runnable mOnStartRunnable = source.onChangedCallback;
        CopyOnWriteArrayList<RegisteredObserver> mOnPauseOrOnStopRunnables = source.observers;
        RegisteredObserver onPauseOrOnStopObserver = observer;
        if (event == upEvent) {
            // CopyOnWriteArrayList accepts duplicates, so a repeated up event adds the observer
            // again.
            mOnPauseOrOnStopRunnables.add(onPauseOrOnStopObserver);
            mOnStartRunnable.run();
        } else if (event == Lifecycle.a_2.ON_DESTROY) {
            // Destroy goes through removeObserver instead of editing the list directly, and it
            // skips the callback.
            source.removeObserver(onPauseOrOnStopObserver);
        } else if (event == Lifecycle.a_2.downFrom(minState)) {
            mOnPauseOrOnStopRunnables.remove(onPauseOrOnStopObserver);
            mOnStartRunnable.run();
        }
    }
}
