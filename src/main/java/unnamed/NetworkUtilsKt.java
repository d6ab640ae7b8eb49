/*
 * Returns the active network of a ConnectivityManager passed as the first argument.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkUtilsKt {
    public static final Network activeNetwork(ConnectivityManager connectivityManager) {
        mt0.f(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
