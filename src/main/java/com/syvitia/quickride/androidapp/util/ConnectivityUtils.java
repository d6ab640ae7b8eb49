/*
 * Answers whether the device has an active network that is connected, treating any missing piece,
 * from the context to the network info, as not connected.
 */
package com.syvitia.quickride.androidapp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device is connected to a network.
 */
public final class ConnectivityUtils {

    private ConnectivityUtils() {
    }

    public static boolean isConnectedToNet(Context context) {
        if (context == null) {
            return false;
        }
        // getSystemService can give null, which is reported as not connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // An active network that is not yet connected also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
