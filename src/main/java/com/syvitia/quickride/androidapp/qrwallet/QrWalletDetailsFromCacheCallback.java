package com.syvitia.quickride.androidapp.qrwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

/**
 * Cached wallet details for the card settings screen: posted to the screen's details LiveData,
 * a failure as an event carrying the error.
 */
public final class QrWalletDetailsFromCacheCallback implements RetrofitResponseListener<PPIWalletDetails> {
    public final QRWalletCardSettingsViewModel viewModel;

    public QrWalletDetailsFromCacheCallback(QRWalletCardSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void success(PPIWalletDetails walletDetails) {
        viewModel.qrWalletDetailsMutableLiveData.postValue(RestCallEvent.create(walletDetails, true));
    }

    @Override
    public void failed(Throwable error) {
        RestCallEvent<PPIWalletDetails> event = RestCallEvent.create(null, false);
        event.setException(error);
        viewModel.qrWalletDetailsMutableLiveData.postValue(event);
    }
}
