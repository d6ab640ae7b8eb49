/*
 * Supplies a network-recovery listener whose three callbacks all do nothing, for dialogs that need
 * no follow-up action.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import com.syvitia.quickride.androidapp.startup.StartupNetworkChecker;

public final  class EmptyNetworkRecoveryListener implements StartupNetworkChecker.NetworkRecoveryListener {
    @Override
    public void doWhenNetworkCame() {}

    @Override
    public void onTryAgain() {

    }

    @Override
    public void onResponse() { }
}
