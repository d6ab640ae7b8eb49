/*
 * A Kotlin-style extension that rejects null arguments and then registers the callback for the
 * system default network.
 */
package unnamed;

import android.net.ConnectivityManager;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityExtensions {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        // The "<this>" label names the extension receiver in the null-check message.
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
