/*
 * Connectivity callback that reacts when a network's capabilities change or a network is lost. In
 * both cases it logs the event, recomputes the active network state from the listener's
 * ConnectivityManager, and stores the result with setState. Both paths query the whole active
 * state again rather than using the network passed in.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final ConnectivityListener listener;

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");

            // stringPlus places the message before the capabilities text.
            WorkManagerLogger.getInstance().debug(NetworkStateTrackerKt.TAG, Intrinsics.stringPlus("Network capabilities changed: ", capabilities));

        // The capabilities argument is only logged; the new state comes from
        // getActiveNetworkState.
        this.listener.setState(NetworkStateTrackerKt.getActiveNetworkState(this.listener.connectivityManager));
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        WorkManagerLogger.getInstance().debug(NetworkStateTrackerKt.TAG, "Network connection lost");
        this.listener.setState(NetworkStateTrackerKt.getActiveNetworkState(this.listener.connectivityManager));

    }

    public NetworkChangeCallback(final ConnectivityListener listener) {
        this.listener=listener;
    }
}
