package com.lansaro.android.zeroClickSdk;

/**
 * A payment of the user's dues on a redirection page, started by execute.
 */
public interface SimplPaymentUrlRequest {
    void execute(SimplPaymentDueListener listener);
}
