/*
 * Keeps the redemption id for the withdrawal status screen and fetches that redemption request,
 * keyed by the id and the cached QR wallet's customer id.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetWithdrawRedemptionRequestForIdRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;

public class QRWalletWithdrawStatusViewModel extends ViewModel {

    /**
     * Set by the fragment from its arguments and kept here so it outlives the view across
     * configuration changes.
     */
    public String redemptionId;

    public QRWalletWithdrawStatusViewModel() {

    }

    public String getRedemptionId() {
        return redemptionId;
    }

    public void setRedemptionId(String redemptionId) {
        this.redemptionId = redemptionId;
    }

    /**
     * Needs a cached QR linked wallet for its customer id. Without one it reports a failure to
     * future. id is sent exactly as given.
     */
    public void getWithdrawRedemptionRequest(String id, RetrofitResponseListener<PPIWalletRedemptionRequest> future) {
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getApplicationContext()).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
        if (linkedWallet == null) {
            future.failed(new IllegalStateException("No linked QR wallet"));
            return;
        }
        // The helper instance is not kept; its constructor receives the listener that gets the
        // result.
        GetWithdrawRedemptionRequestForIdRetrofit addExternalBankAccountRetrofit = new GetWithdrawRedemptionRequestForIdRetrofit(id, linkedWallet.getCustId(), future);
    }
}
