/*
 * Acts on the outcome of starting a UPI intent payment from the intent flow fragment. Both paths
 * first switch off the fragment's back-press callback. A transaction with a non-empty intent link
 * is opened as a deep link. A missing link is treated like a failed request: a failed payment
 * status is broadcast and the screen is closed through the activity's back press. A failed request
 * also goes to the shared error processor before that broadcast.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.payment.PaymentStatusBroadCastUtils;
import com.syvitia.quickride.domain.model.LinkedWalletTransaction;

import org.apache.commons.lang3.StringUtils;

public final class UpiIntentPaymentReceiver implements InitiateUpiPaymentForOrderRetrofit.InitiateUpiPaymentReceiver {
    public final UpiIntentFlowFragment fragment;

    public UpiIntentPaymentReceiver(UpiIntentFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(LinkedWalletTransaction linkedWalletTransaction) {
        fragment.setOnBackPressCallBack(false);
        // isNotEmpty treats both null and an empty string as empty, so either one takes the
        // failure branch.
        if(StringUtils.isNotEmpty(linkedWalletTransaction.getIntentFlowLink())) {
            NavigationUtils.triggerPaytmDeeplink(fragment.activity, linkedWalletTransaction.getIntentFlowLink());
        }else{
            PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(fragment.activity, "PAYMENT_STATUS_RECEIVER");
            fragment.activity.onBackPressed();
        }
    }

    @Override
    public void failed(Throwable throwable) {
        fragment.setOnBackPressCallBack(false);
        ErrorProcessUtil.processException(fragment.activity, throwable, false,null);
        PaymentStatusBroadCastUtils.sendFailedStatusToBroadCastListener(fragment.activity, "PAYMENT_STATUS_RECEIVER");
        fragment.activity.onBackPressed();
    }
}
