/*
 * Second-stage listener for LazyPay linking. Once triggerLazypaylinking reports success, it
 * refreshes the wallet list through the adapter's RefreshAdapter, using the wallet type held by
 * the LazyPayOtpListener that created it. A failure is ignored.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class LazyPayLinkCallback implements QuickRideModalDialog.LinkedWalletValidateOtpDialogListener {
    public final LazyPayOtpListener lazyPayListener;
    public LazyPayLinkCallback(LazyPayOtpListener lazyPayOtpListener) {
        lazyPayListener =lazyPayOtpListener;
    }

    @Override
    public void otpValidated(LinkedWallet linkedWallet) {
        lazyPayListener.adapter.getRefreshAdapter().refreshAdapter(lazyPayListener.walletView.getType());
    }

    @Override
    public void otpValidationFailed() {

    }
}
