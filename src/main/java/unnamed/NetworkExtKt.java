/*
 * Static helpers in Kotlin extension style over ConnectivityManager and NetworkCapabilities. Each
 * helper's first parameter is the receiver, and Intrinsics throws if it is null, naming it
 * "<this>". The call is then forwarded unchanged to the Android method.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkExtKt {
    public static final NetworkCapabilities getNetworkCapabilities(ConnectivityManager
                                                                           $this$getNetworkCapabilities, Network nw) {
        Intrinsics.checkNotNullParameter($this$getNetworkCapabilities, "<this>");
        // The network argument is not checked here; the Android call returns null when the network
        // is unknown.
        return $this$getNetworkCapabilities.getNetworkCapabilities(nw);
    }

    public static final boolean hasCapability(NetworkCapabilities
                                                      $this$hasCapability, int capability) {
        Intrinsics.checkNotNullParameter($this$hasCapability, "<this>");
        // capability is one of the NetworkCapabilities NET_CAPABILITY_ constants.
        return $this$hasCapability.hasCapability(capability);
    }

    public static final void unregisterNetworkCallback(ConnectivityManager
                                                               $this$unregisterNetworkCallback, ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter($this$unregisterNetworkCallback, "<this>");
        // Unlike the network in getNetworkCapabilities, the callback is checked too, so a null one
        // fails before reaching Android.
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        $this$unregisterNetworkCallback.unregisterNetworkCallback(networkCallback);
    }
}
