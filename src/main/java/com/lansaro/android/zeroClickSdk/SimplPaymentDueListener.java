package com.lansaro.android.zeroClickSdk;

/**
 * Told how the payment of the user's pay-later dues ended.
 */
public interface SimplPaymentDueListener {
    void onSuccess(String transactionId);

    void onError(Throwable throwable);
}
