/*
 * Base for constraint trackers driven by system broadcasts. Subclasses supply the intent filter
 * and handle received intents, while this class owns a single receiver that it registers on and
 * unregisters from the tracker's context, logging each step. The receiver is created once and
 * reused, so each registration should be paired with one unregistration.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker$broadcastReceiver$1;

public abstract class BroadcastConstraintTracker<T> extends ConstraintTracker<T> {

    public final BroadcastReceiverConstraintTracker$broadcastReceiver$1 receiver;

    public BroadcastConstraintTracker(Context context, MainThreadTaskExecutor mainThreadTaskExecutor) {
        super(context, mainThreadTaskExecutor);
        // Built here, after the super constructor, so both register methods use this same
        // instance; the cast only adapts the generic type for the receiver's constructor.
        this.receiver = new BroadcastReceiverConstraintTracker$broadcastReceiver$1((BroadcastConstraintTracker<Object>) this);
    }

    @Override
    public final void registerReceiver() {
        WorkManagerLogger.getInstance().debug(PURelease.__logTag__,
                StringConcat.concat2(": registering receiver", getClass().getSimpleName()));

        // createIntentFilter is called on every registration, so a subclass may return a fresh
        // filter each time.
        context.registerReceiver(receiver, createIntentFilter());
    }

    @Override
    public final void unregisterReceiver() {

        WorkManagerLogger.getInstance().debug(PURelease.__logTag__,
                StringConcat.concat2(": unregistering receiver", getClass().getSimpleName()));
        // Android throws IllegalArgumentException if this receiver is not currently registered.
        context.unregisterReceiver(receiver);

    }

    public abstract void onReceive(Intent intent);
    public abstract IntentFilter createIntentFilter();

}
