/*
 * Adapts the web-view callbacks of QRWebViewReadHtmlContent to a RetrofitResponseListener<Void>.
 * This lets the payment-link page report through the same success and failed pair as a network
 * call.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;

/**
 * Payment link page: reaching the redirection address means paid, anything else failed.
 */
public final class PaymentLinkWebViewListener implements QRWebViewReadHtmlContent.QRWebviewActionListener {
    public final AppCompatActivity activity;
    public final RetrofitResponseListener<Void> listener;

    public PaymentLinkWebViewListener(AppCompatActivity activity, RetrofitResponseListener<Void> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void doPrimaryAction() {
        if (listener != null) {
            // success gets null because the type is Void; the page passes no data.
            listener.success(null);
        }
    }

    @Override
    public void failedAction() {
        if (listener != null) {
            // The page gives no error object, so a new IllegalStateException carries the failure
            // to failed(). With a null listener, both outcomes are ignored.
            listener.failed(new IllegalStateException("Payment through the payment link did not complete"));
        }
    }
}
