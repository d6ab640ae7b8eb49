package com.syvitia.quickride;

import com.syvitia.quickride.androidapp.qrwallet.QRWalletBlockUnblockCardViewModel;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;

/**
 * Hands the wallet card details fetched for a screen to that screen's view model. Kind 6: the
 * block/unblock card screen, which observes the card (or the failure) through ppiWalletLiveData.
 */
public class WalletResponseListener implements RetrofitResponseListener<PPIWalletCardDetails> {
    public static final int BLOCK_UNBLOCK_CARD = 6;

    public final QRWalletBlockUnblockCardViewModel viewModel;
    public final int kind;

    public WalletResponseListener(QRWalletBlockUnblockCardViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void success(PPIWalletCardDetails data) {
        RestCallEvent<PPIWalletCard> event = new RestCallEvent<>();
        event.setData(data == null ? null : data.getPpiWalletCard());
        post(event);
    }

    @Override
    public void failed(Throwable error) {
        RestCallEvent<PPIWalletCard> event = new RestCallEvent<>();
        event.setException(error);
        post(event);
    }

    private void post(RestCallEvent<PPIWalletCard> event) {
        if (kind == BLOCK_UNBLOCK_CARD) {
            // postValue, since the response may arrive off the main thread.
            viewModel.ppiWalletLiveData.postValue(event);
        }
    }
}
