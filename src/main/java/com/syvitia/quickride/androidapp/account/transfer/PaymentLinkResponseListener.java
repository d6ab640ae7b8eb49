/*
 * Receives the outcome of the payment-link request started by PaymentLinkClickListener. A non-null
 * PaymentLinkData marks the fragment paid, presses back and removes the due notifications, the
 * same steps as PaymentDialogListener's primary action. A failure is passed to ErrorProcessUtil
 * with whatever activity is current.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;

/**
 * Payment Link Response Listener
 */
public final class PaymentLinkResponseListener implements RetrofitResponseListener {

    public final PaymentLinkClickListener linkClickListener;

    public PaymentLinkResponseListener(PaymentLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    @Override
    public void success(Object response) {
        PaymentLinkData paymentLinkData = (PaymentLinkData) response;
        // A null response does nothing, so the flag stays unset and the screen stays open.
        if (paymentLinkData != null) {
            linkClickListener.fragment.paymentDone = true;
            linkClickListener.fragment.activity.onBackPressed();
            PendingDuesDisplayFragment.removeDueNotifications(linkClickListener.fragment, linkClickListener.dues);
        }
    }

    @Override
    public void failed(Throwable throwable) {
        ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(),throwable,false, null);
    }
}
