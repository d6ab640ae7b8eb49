/*
 * Sits between LinkSimplWalletRetrofit and another receiver. A linked wallet is passed unchanged
 * to the wrapped receiver, while a failure is shown through ErrorProcessUtil and is not passed on.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class LinkSimplWalletForwarder implements LinkSimplWalletRetrofit.LinkSimplWalletReceiver {
    public final LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver;
    public final AppCompatActivity activity;

    public LinkSimplWalletForwarder(LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver, AppCompatActivity activity) {
        this.receiver = receiver;
        this.activity = activity;
    }

    @Override
    public void succeed(LinkedWallet response) {
        // The wrapped receiver must be non-null, since it is called with no check.
        receiver.succeed(response);
    }

    @Override
    public void failed(Throwable throwable) {
        ErrorProcessUtil.processException(activity, throwable, false, null);
    }
}
