/*
 * Holds the card data for the block and unblock screen and runs its network calls.
 * getPPIWalletCardDetails finds the user's linked wallet of type QR_PPI_WALLET and requests its
 * card details, passing this view model to WalletResponseListener. The fragment observes
 * ppiWalletLiveData. setData reads card details from the screen's arguments, and updateCardStatus
 * sends a status change with the caller's listener.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.WalletResponseListener;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletCardStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetailsInfo;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;

public class QRWalletBlockUnblockCardViewModel extends ViewModel {

    public final MutableLiveData<RestCallEvent<PPIWalletCard>> ppiWalletLiveData = new MutableLiveData<>();
    public PPIWalletCardDetailsInfo cardDetails;


    public void getPPIWalletCardDetails(){
        // The current activity is read from the application, so this view model keeps no activity
        // reference of its own.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        LinkedWallet ppiWallet = UserDataCache.getCacheInstance(activity).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
        // With no linked wallet of that type nothing is fetched, and the observing screen keeps
        // its layout text.
        if(ppiWallet == null) {
            return;
        }
        UserDataCache.getCacheInstance(activity).getPPIWalletCardDetails(ppiWallet.getCustId(), new WalletResponseListener(this, 6));
    }

    public MutableLiveData<RestCallEvent<PPIWalletCard>> getPpiWalletMutableLiveData() {
        return ppiWalletLiveData;
    }


    public PPIWalletCardDetailsInfo getpPIWalletCardDetailsInfo() {
        return cardDetails;
    }

    public void setData(Bundle arguments) {
        if (arguments != null) {
            // The key must match the one used when the arguments were built, space included; null
            // arguments leave cardDetails unchanged.
            cardDetails = (PPIWalletCardDetailsInfo) arguments.getSerializable("card Details");
        }
    }

    public void updateCardStatus(String cardStatus, String cardNumber, RetrofitResponseListener<Void> retrofitResponseListener) {
        // The caller's listener is handed straight to the request, so the outcome does not pass
        // through this view model.
        new QRWalletCardStatusUpdateRetrofit(cardStatus,cardNumber,retrofitResponseListener);
    }
}
