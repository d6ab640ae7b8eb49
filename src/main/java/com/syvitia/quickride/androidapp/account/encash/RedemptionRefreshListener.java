/*
 * Refreshes the redemption list through the adapter's listener when an info dialog's action is
 * taken, the same step RedemptionMethodListener runs after the HP PAY dialog.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RedemptionRefreshListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final RedemptionAdapter adapter;

    public RedemptionRefreshListener(RedemptionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void doAction() {
        adapter.listener.refreshAdapter();
    }
}
