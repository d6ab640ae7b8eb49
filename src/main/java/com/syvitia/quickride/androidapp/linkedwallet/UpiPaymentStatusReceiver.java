/*
 * Acts on a payment status check made for the timer fragment. A successful payment makes the
 * fragment handle the transaction id taken from its "id" argument. An unsuccessful status closes
 * the screen only when cancelIfPending is set, after marking the back press pending and
 * broadcasting a failed status. Errors from the check are ignored.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;

public final class UpiPaymentStatusReceiver implements GetUpiPaymentStatusForOrderRetrofit.GetPaymentStatusReceiver {
    public final UpiPaymentRequestTimerFragment fragment;
    /**
     * When false, an unsuccessful status leaves the fragment as it is.
     */
    public final boolean cancelIfPending;

    public UpiPaymentStatusReceiver(UpiPaymentRequestTimerFragment fragment, boolean cancelIfPending) {
        this.fragment = fragment;
        this.cancelIfPending = cancelIfPending;
    }

    @Override
    public void success(boolean isSuccess) {
        if(isSuccess){
            // getArguments must be non-null here, because the call reads the "id" key directly.
            String transactionId = fragment.getArguments().getString("id");
            fragment.handleTransactionStatus(transactionId);
        }else if(cancelIfPending){
            fragment.backPressPending = true;
            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(fragment.activity, "PAYMENT_STATUS_RECEIVER");
            fragment.activity.onBackPressed();
        }
    }

    @Override
    public void failed(Throwable throwable) {

    }
}
