/*
 * Receives the result of the UPI intent linking request started by GenericOtpListener. On success
 * it refreshes the wallet list for that listener's wallet type through the adapter's
 * RefreshAdapter. A failure is ignored.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.linkedwallet.LinkUpiIntentWalletRetrofit;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class UpiIntentLinkReceiver implements LinkUpiIntentWalletRetrofit.LinkUpiIntentWalletReceiver {

    public final GenericOtpListener genericListener;
    public UpiIntentLinkReceiver(GenericOtpListener genericOtpListener) {
        genericListener = genericOtpListener;
    }

    @Override
    public void succeed(LinkedWallet result) {
        genericListener.adapter.getRefreshAdapter().refreshAdapter(genericListener.walletView.getType());
    }

    @Override
    public void failed(Throwable error) {

    }
}
