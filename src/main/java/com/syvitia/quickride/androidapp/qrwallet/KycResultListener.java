package com.syvitia.quickride.androidapp.qrwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

/**
 * Result of the minimum KYC: the activation view's receiver hears whether the details were
 * accepted; a rejection is shown to the user.
 */
public final class KycResultListener implements RetrofitResponseListener<PPIWalletDetails> {
    public final QRWalletActivationView view;

    public KycResultListener(QRWalletActivationView view) {
        this.view = view;
    }

    @Override
    public void success(PPIWalletDetails data) {
        if (view.validatorReceiver != null) {
            view.validatorReceiver.validDetails(true);
        }
    }

    @Override
    public void failed(Throwable error) {
        ErrorProcessUtil.processException(view.activity, error, false, null);
        if (view.validatorReceiver != null) {
            view.validatorReceiver.validDetails(false);
        }
    }
}
