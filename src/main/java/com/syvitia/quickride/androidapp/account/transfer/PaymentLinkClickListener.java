/*
 * On a click, through OnSingleClickListener's onSingleClick, requests a payment link for every
 * listed due. It collects the due ids as strings and passes a PaymentLinkResponseListener that
 * closes the screen once link data comes back.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.domain.model.PendingDuesDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment Link Click Listener
 */
public final class PaymentLinkClickListener extends OnSingleClickListener {

    public final PendingDuesDisplayFragment fragment;
    /**
     * Untyped list; each element is cast to PendingDuesDetails on click, and the same list is
     * later used to clear the due notifications.
     */
    public final List dues;

    public PaymentLinkClickListener(PendingDuesDisplayFragment fragment, List dues) {
        this.fragment = fragment;
        this.dues = dues;
    }

    @Override
    public void onSingleClick(View v) {
        ArrayList<String> dueIds = new ArrayList<>();
        for (Object due: dues) {
            PendingDuesDetails pendingDuesDetails = (PendingDuesDetails) due;
            dueIds.add(String.valueOf(pendingDuesDetails.getId()));
        }
        PendingPaymentsUtils.initiatePaymentThroughPaymentLink(fragment.activity, dueIds,0L, new PaymentLinkResponseListener(this), null);
    }
}
