/*
 * Passes each success or failure, unchanged, to the wrapped listener. When the listener is null,
 * both results are dropped without any notice.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

/**
 * Cached wallet details for the closing screen, handed on to the screen's listener.
 */
public final class QuickRideWalletDetailsCallback implements RetrofitResponseListener<PPIWalletDetails> {
    public final RetrofitResponseListener<PPIWalletDetails> listener;

    /**
     * The listener may be null; each callback checks for that before forwarding.
     */
    public QuickRideWalletDetailsCallback(RetrofitResponseListener<PPIWalletDetails> listener) {
        this.listener = listener;
    }

    @Override
    public void success(PPIWalletDetails walletDetails) {
        if (listener != null) {
            listener.success(walletDetails);
        }
    }

    @Override
    public void failed(Throwable error) {
        if (listener != null) {
            listener.failed(error);
        }
    }
}
