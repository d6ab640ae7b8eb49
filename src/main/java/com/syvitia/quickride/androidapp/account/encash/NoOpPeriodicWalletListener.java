/*
 * Empty periodic-wallet listener; displayShellInformationDialog passes it so that the dialog's
 * selection callback triggers nothing.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * {@link QuickRideModalDialog.PeriodicWalletListener} that does nothing on
 * selection.
 */
public final class NoOpPeriodicWalletListener implements QuickRideModalDialog.PeriodicWalletListener {
    @Override
    public final void onSelectionComplete() {}
}
