/*
 * Receives the outcome of the Simpl linking request started by SimplOtpListener. On success it
 * refreshes the wallet list for that listener's wallet type through the adapter's RefreshAdapter.
 * A failure is ignored.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.linkedwallet.LinkSimplWalletRetrofit;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class SimplLinkReceiver implements LinkSimplWalletRetrofit.LinkSimplWalletReceiver {
    public final SimplOtpListener simplListener;
    public SimplLinkReceiver(SimplOtpListener simplOtpListener) {
        simplListener = simplOtpListener;
    }

    @Override
    public void succeed(LinkedWallet result) {
        simplListener.adapter.getRefreshAdapter().refreshAdapter(simplListener.walletView.getType());
    }

    @Override
    public void failed(Throwable error) {

    }

}
