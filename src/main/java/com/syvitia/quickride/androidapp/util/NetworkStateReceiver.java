/*
 * Fans connectivity broadcasts out to registered listeners. onReceive checks whether data is
 * available: a loss is reported at once on the receiving thread, while a recovery is handed to a
 * thread-pool task that checks again before notifying. Listeners sit in a synchronized list,
 * duplicates are ignored on add, and notifyListeners always calls them from a snapshot.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One shared receiver for connectivity broadcasts. It registers when built and unregisters when
 * the last listener is removed; getInstance then builds a new one.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    private static final String TAG = NetworkStateReceiver.class.getName();
    /**
     * getInstance (a static synchronized method) and the reset in removeNetworkStateChangeListener
     * both lock the class object, so creating and clearing the instance cannot interleave.
     */
    public static NetworkStateReceiver instance;
    /**
     * Initial capacity 8 only sizes the backing array; it is not a limit on listeners.
     */
    public final List<NetworkStateChangeListener> listeners = Collections.synchronizedList(new ArrayList<NetworkStateChangeListener>(8));
    public final Context context;
    public Handler handler;
    public final Runnable connectivityTask;
    public NetworkStateReceiver(final Context context) {
        this.context = context;
        // The task re-reads connectivity with the stored context when it runs. If the connection
        // drops again before then, listeners get onNetworkUnavailable instead.
        this.connectivityTask = ()-> notifyListeners(ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(this.context));
        Log.d(TAG,"Start listening to network state changes");
        // With a null context nothing is registered, so no broadcasts arrive, and removal later
        // skips unregistering.
        if (context != null) {
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * The context matters only for the first build; later calls return the existing receiver and
     * ignore the argument.
     */
    public static synchronized NetworkStateReceiver getInstance(final Context context) {
        if (instance == null) {
            instance = new NetworkStateReceiver(context);
        }
        return instance;
    }

    public final void notifyListeners(boolean isConnected) {
        // The snapshot is taken under the list's lock and the callbacks run outside it, so a
        // callback may add or remove listeners without a ConcurrentModificationException. Null
        // entries are skipped.
        final ArrayList<NetworkStateChangeListener> currentListeners = new ArrayList<>(listeners.size());
        synchronized (listeners) {
            currentListeners.addAll(listeners);
        }
        for (NetworkStateChangeListener networkStateChangeListener : currentListeners) {
            if (networkStateChangeListener != null) {
                if (isConnected) {
                    networkStateChangeListener.onNetworkAvailable();
                } else {
                    networkStateChangeListener.onNetworkUnavailable();
                }
            }
        }
    }

    /**
     * A listener already present by equals is not added again, so it gets one call per change.
     */
    public synchronized void addNetworkStateChangeListener(NetworkStateChangeListener networkStateChangeListener) {
        if (!listeners.contains(networkStateChangeListener)) {
            listeners.add(networkStateChangeListener);
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Log.d(TAG,"Received connection status changed intent " + intent);
        final boolean isConnected = ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context);
        if(isConnected){
            // Listeners are told about a restored connection off the calling thread
            QuickRideThreadPoolExecutor.getInstance().execute(connectivityTask);
        }else {
            notifyListeners(isConnected);
        }
    }

    public synchronized void removeNetworkStateChangeListener(NetworkStateChangeListener networkStateChangeListener) {
        // Unregisters only when this call actually removed a listener and left the list empty;
        // removing an unknown listener changes nothing.
        if (listeners.remove(networkStateChangeListener) && listeners.size() == 0) {
            Log.d(TAG,"Stop listening to network state changes");
            if (context != null) {
                try {
                    // Unregistering a receiver that was never registered throws
                    // IllegalArgumentException. It is logged and swallowed here, so the instance
                    // is still cleared.
                    context.unregisterReceiver(this);
                } catch (Throwable receiverRegistrationError) {
                    Log.e(TAG, "Error while unregistering receiver for network state changes : ", receiverRegistrationError);
                }
            }
            // The unregistered receiver hears nothing more: the next getInstance builds a registered one.
            synchronized (NetworkStateReceiver.class) {
                instance = null;
            }
        }
    }
}
