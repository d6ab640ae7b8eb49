/*
 * Builds a NetworkState snapshot from a ConnectivityManager with four flags: connected, validated,
 * metered and not roaming. A SecurityException while reading capabilities is logged and counts as
 * not validated.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateTrackerKt {
    public static final String TAG = WorkManagerLogger.tagWithPrefix("NetworkStateTracker");

    public static final NetworkState getActiveNetworkState(ConnectivityManager connectivityManager) {
        boolean isValidated;
        NetworkInfo networkInfo;
        Intrinsics.f(connectivityManager, "<this>");
        // A null active NetworkInfo counts as disconnected.
        boolean isConnected = (networkInfo = connectivityManager.getActiveNetworkInfo()) != null && networkInfo.isConnected();
        try {
            NetworkCapabilities networkCapabilities = NetworkExtKt.getNetworkCapabilities(connectivityManager, NetworkUtilsKt.activeNetwork(connectivityManager));
            // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
            isValidated = networkCapabilities != null ? NetworkExtKt.hasCapability(networkCapabilities, 16) : false;
        }
        catch (SecurityException securityException) {
            WorkManagerLogger.getInstance().error(TAG, "Unable to validate active network", securityException);
            isValidated = false;
        }
        // Metered is read separately and does not depend on the NetworkInfo above.
        boolean isMetered = ConnectivityManagerUtils.isActiveNetworkMetered(connectivityManager);
        // With no NetworkInfo this is false, so a null info yields false for both connected and
        // not roaming.
        boolean isNotRoaming = networkInfo != null && networkInfo.isRoaming() ^ true;
        return new NetworkState(isConnected, isValidated, isMetered, isNotRoaming);
    }
}
