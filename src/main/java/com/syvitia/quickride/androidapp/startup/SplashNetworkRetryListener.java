/*
 * Links the splash screen to the network-error dialog. Of the three retry events, only the one
 * reporting that the network is back does anything: it calls
 * QRSplashActivity.checkSessionAndNavigate with the stored activity.
 */
package com.syvitia.quickride.androidapp.startup;

public final class SplashNetworkRetryListener implements StartupNetworkChecker.NetworkRecoveryListener {
    public final QRSplashActivity splashActivity;

    public SplashNetworkRetryListener(QRSplashActivity activity) {
        splashActivity = activity;
    }

    /**
     * Retry start and a still-offline result are ignored here. RetryDismissRunnable has already
     * closed the dialog by the time onResponse runs.
     */
    @Override
    public final void onTryAgain() {
    }

    @Override
    public final void onResponse() {
    }

    @Override
    public final void doWhenNetworkCame() {
        QRSplashActivity.checkSessionAndNavigate(splashActivity);
    }
}
