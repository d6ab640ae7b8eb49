/*
 * Keeps one broadcast receiver registered on the application context only while it is needed,
 * which means while keepRegistered is set or at least one listener is held. registerListener,
 * unregisterListener and setKeepRegistered change that state under the object's lock, then call
 * updateReceiverRegistration to add or drop the receiver. Subclasses supply onReceive, and
 * notifyListeners hands one value to every listener in the set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashSet;

public abstract class BroadcastListenerRegistry {
    public final Context applicationContext;
    public volatile boolean keepRegistered;
    public final AssetPackLogger logger;
    public final HashSet<StateUpdateListener> listeners = new HashSet<>();
    public BroadcastReceiverImpl receiver = null;
    public final IntentFilter intentFilter;

    public BroadcastListenerRegistry(AssetPackLogger assetPackLogger, IntentFilter intentFilter, Context context) {
        this.keepRegistered = false;
        this.logger = assetPackLogger;
        this.intentFilter = intentFilter;
        Context appContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so the field is
        // never null for a non-null argument.
        this.applicationContext = appContext == null ? context : appContext;
    }

    // Registers the receiver while it is needed and drops it once nothing listens.
    public final void updateReceiverRegistration() {
        // A non-null receiver marks the registered state. So a call with nothing changed does
        // nothing. For example, when the listener count goes from 0 to 1 with keepRegistered
        // false, the first block registers and the second is skipped.
        if ((this.keepRegistered || !this.listeners.isEmpty()) && this.receiver == null) {
            BroadcastReceiverImpl broadcastReceiverImpl = new BroadcastReceiverImpl(this);
            this.receiver = broadcastReceiverImpl;
            this.applicationContext.registerReceiver(broadcastReceiverImpl, this.intentFilter);
        }
        // Unregisters only when both conditions for needing the receiver are gone. Clearing the
        // field lets a later call register a fresh receiver.
        if (!this.keepRegistered && this.listeners.isEmpty() && this.receiver != null) {
            this.applicationContext.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }

    public abstract void onReceive(Context context, Intent intent);

    public final synchronized void setKeepRegistered(boolean z) {
        this.keepRegistered = z;
        updateReceiverRegistration();
    }

    public final synchronized void notifyListeners(Object obj) {
        // Iterates over a copy, so a listener that registers or unregisters from inside its
        // callback on the same thread does not disturb this loop.
        for (StateUpdateListener listener : new HashSet<>(this.listeners)) {
            listener.onStateUpdate(obj);
        }
    }

    public final synchronized void registerListener(StateUpdateListener stateUpdateListener) {
        this.logger.d("registerListener");
        // A null listener is rejected with an exception before the set or the registration is
        // touched.
        if (stateUpdateListener != null) {
            this.listeners.add(stateUpdateListener);
            updateReceiverRegistration();
        } else {
            throw new NullPointerException("Registered Play Core listener should not be null.");
        }
    }

    public final synchronized void unregisterListener(StateUpdateListener stateUpdateListener) {
        this.logger.d("unregisterListener");
        if (stateUpdateListener != null) {
            this.listeners.remove(stateUpdateListener);
            updateReceiverRegistration();
        } else {
            throw new NullPointerException("Unregistered Play Core listener should not be null.");
        }
    }
}
