/*
 * Starts an in-app payment for all shown dues when the pay button is tapped. Each due's id becomes
 * a string, and the ids, the total and a PaymentDialogListener built around this listener go to
 * RechargeWalletUtil with the gateway fixed as "PAYTM".
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.view.View;

import com.syvitia.quickride.androidapp.account.recharge.RechargeWalletUtil;
import com.syvitia.quickride.domain.model.PendingDuesDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay Now Click Listener
 */
public final class PayNowClickListener implements View.OnClickListener {

    public final double amount;
    public final PendingDuesDisplayFragment fragment;
    /**
     * Untyped list; onClick casts every element to PendingDuesDetails, so any other element type
     * throws ClassCastException.
     */
    public final List dues;

    public PayNowClickListener(PendingDuesDisplayFragment fragment, List dues, double amount) {
        this.fragment = fragment;
        this.dues = dues;
        this.amount = amount;
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> dueIds = new ArrayList<>();
        for (Object due: dues) {
            PendingDuesDetails pendingDuesDetails = (PendingDuesDetails) due;
            dueIds.add(String.valueOf(pendingDuesDetails.getId()));
        }
        // The double total is sent as text, so a total of 150 goes out as "150.0".
        RechargeWalletUtil.initialisePaymentForSelectedPG(dueIds, "PAYTM", fragment.activity, String.valueOf(amount), new PaymentDialogListener(this));
    }
}
