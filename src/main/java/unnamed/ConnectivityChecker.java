/*
 * Service component that reports whether the device currently has an active, connected network. It
 * checks that the component was initialized before it queries the system connectivity service.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityChecker extends ServiceComponent {

    public ConnectivityChecker(ServiceHost context) {
        super(context);
    }


    public boolean isNetworkConnected() {
        checkInitialized();
        boolean connected = false;
        NetworkInfo activeNetworkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.host.context.getSystemService("connectivity");
        if (connectivityManager != null) {
            // A SecurityException, such as one caused by a missing network-state permission, is
            // swallowed and leaves the network info null, so the result is false.
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
            }
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connected = true;
        }
        return connected;
    }

    @Override
    public void onInitialize() {
    }
}
