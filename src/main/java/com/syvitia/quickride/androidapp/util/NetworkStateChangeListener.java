/*
 * Callbacks from NetworkStateReceiver when data connectivity returns or drops.
 */
package com.syvitia.quickride.androidapp.util;

public interface NetworkStateChangeListener {
    public void onNetworkAvailable();
    public void onNetworkUnavailable();
}
