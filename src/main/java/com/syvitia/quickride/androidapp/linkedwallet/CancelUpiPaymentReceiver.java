/*
 * Reacts to the result of cancelling a pending UPI payment request from the timer fragment. On
 * success it sets the fragment's backPressPending flag, broadcasts a failed payment status and
 * closes the screen through the activity's back press. On failure it only passes the exception to
 * the shared error processor.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;

public final class CancelUpiPaymentReceiver implements CancelPaymentRequestForOrderRetrofit.CancelUpiPaymentRequestReciever {
    public final UpiPaymentRequestTimerFragment fragment;

    public CancelUpiPaymentReceiver(UpiPaymentRequestTimerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success() {
        fragment.backPressPending = true;
        PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(fragment.activity, "PAYMENT_STATUS_RECEIVER");
        fragment.activity.onBackPressed();
    }

    @Override
    public void failed(Throwable throwable) {
        ErrorProcessUtil.processException(fragment.activity,throwable,false,null);
    }
}
