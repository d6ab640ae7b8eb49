/*
 * Stand-in for com.paytm.pgsdk.PaytmPaymentTransactionCallback of the Paytm All-in-One SDK
 * (com.paytm.appinvokesdk:appinvokesdk), which no registry serves. Written from the app's callers:
 * how a transaction's outcome is reported.
 */
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle bundle);

    void networkNotAvailable();

    void onErrorProceed(String message);

    void onErrorLoadingWebPage(String errorCode, String message);

    void onTransactionCancel(String message);

    void onUiError();
}
