/*
 * Once the session is initialized, lets RideManagementUtils move the splash activity on to
 * whichever screen it picks. The network-unavailable and failure callbacks do nothing in this
 * class.
 */
package unnamed;

import com.syvitia.quickride.androidapp.OnSessionInitializationCallback;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.QRSplashActivity;

public final class SplashSessionCallback implements OnSessionInitializationCallback {
    public final QRSplashActivity activity;

    public SplashSessionCallback(QRSplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onSessionInitialized() {
        RideManagementUtils.checkAndMoveToMostRequireActivity(activity);
    }

    @Override
    public final void onNetworkUnavailable() {

    }

    @Override
    public final void onSessionInitializationFailed(Throwable error) {

    }
}
