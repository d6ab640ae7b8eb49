/*
 * Callback for how session setup ends: success, failure with its cause, or no network.
 */
package com.syvitia.quickride.androidapp;

public interface OnSessionInitializationCallback {

    void onSessionInitialized();

    void onSessionInitializationFailed(Throwable throwable);

    void onNetworkUnavailable();

}
