/*
 * Runs the delayed half of a retry: it closes the network-error dialog and checks the data
 * connection. It then reports through the listener held by RetryClickListener, calling onResponse
 * while still offline or doWhenNetworkCame once data is available.
 */
package com.syvitia.quickride.androidapp.startup;

import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;

public final class RetryDismissRunnable implements Runnable {
    private final RetryClickListener retryClickListener;

    public RetryDismissRunnable(RetryClickListener retryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    @Override
    public final void run() {
        // The dialog is closed before the check whatever its result, so onResponse for a
        // still-offline device runs with no dialog shown.
        if (retryClickListener.dialog.isShowing()) {
            retryClickListener.dialog.dismiss();
        }

        boolean networkAvailable = ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(retryClickListener.activity);

        if (!networkAvailable) {
            retryClickListener.listener.onResponse();
        } else {
            // The dialog was already dismissed above, so this second check normally finds it
            // hidden.
            if (retryClickListener.dialog.isShowing())
                retryClickListener.dialog.dismiss();
            retryClickListener.listener.doWhenNetworkCame();
        }
    }
}
