/*
 * Implements the network recovery listener with every callback empty, so a network-error dialog
 * given it does nothing further on retry, response or reconnection.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.androidapp.startup.StartupNetworkChecker;

public final class NetworkRecoveryNoOpListener implements StartupNetworkChecker.NetworkRecoveryListener {
    @Override
    public void onTryAgain() {
        // intentionally empty
    }
    @Override
    public void onResponse() {
        // intentionally empty
    }
    @Override
    public void doWhenNetworkCame() {
        // intentionally empty
    }
}
