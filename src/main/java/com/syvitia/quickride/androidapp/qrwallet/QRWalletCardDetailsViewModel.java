/*
 * Supplies the card details screen with wallet data. It looks up the user's linked wallet of type
 * QR_PPI_WALLET in UserDataCache and uses that wallet's ids for every request. Cache lookups pass
 * results straight to the caller's receiver, and server calls start by constructing a retrofit
 * request object. The transaction list is the only result kept here: it is posted into
 * walletTransactionsMutableLiveData for the fragment to observe. Every fetch returns without
 * calling its receiver when no such linked wallet exists.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetCardDetailsUrlRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletDetailsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletTransactionsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetSetPinUrlRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.syvitia.quickride.wallet.card.CardSecurityInfo;

import java.util.List;

public class QRWalletCardDetailsViewModel extends ViewModel {

    /**
     * Read and written only through the getter and setter. None of the fetch methods here fill it.
     */
    public PPIWalletDetails ppiWalletDetails;
    /**
     * Created once in the constructor and always returned as is, so every observer shares one
     * stream of transaction events.
     */
    public MutableLiveData<RestCallEvent<List<PPIWalletTransaction>>> walletTransactionsMutableLiveData;
    /**
     * Count passed with each transaction request. It is static, so changing it affects every
     * instance.
     */
    public static int TRANSACTIONS_SIZE = 5;

    public QRWalletCardDetailsViewModel() {
        walletTransactionsMutableLiveData = new MutableLiveData<>();
    }

    public PPIWalletDetails getpPIWalletDetails() {
        return ppiWalletDetails;
    }

    public void setPpiWalletDetails(PPIWalletDetails ppiWalletDetails){
        this.ppiWalletDetails = ppiWalletDetails;
    }



    public LinkedWallet getQrLinkedWallet(AppCompatActivity activity){
        // Returns null when the user has no linked wallet of this type. Every caller below treats
        // that as nothing to do.
        return UserDataCache.getCacheInstance(activity).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
    }

    public void getQrWalletDetailsFromCache(AppCompatActivity activity, GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver qrWalletDetailsReceiver){
        LinkedWallet linkedWallet = getQrLinkedWallet(activity);
        if (linkedWallet == null)
            return;
        UserDataCache.getCacheInstance(activity).getQrWalletDetails(linkedWallet.getCustId(), qrWalletDetailsReceiver);
    }

    public void getCardDisplayingUrlFromServer(AppCompatActivity activity, RetrofitResponseListener<CardSecurityInfo> cardDisplayingUrlResponseReceiver){
        LinkedWallet linkedWallet = getQrLinkedWallet(activity);
        if (linkedWallet == null)   return;
        // Sends both the customer id and the user id of the linked wallet, while the set-PIN
        // request sends only the customer id.
        new GetCardDetailsUrlRetrofit(activity,linkedWallet.getCustId(),linkedWallet.getUserId(),cardDisplayingUrlResponseReceiver);
    }
    public void getPPIWalletCardDetails(RetrofitResponseListener<PPIWalletCardDetails> getPpiWalletCardDetailsReceiver){
        // Takes the application's current activity instead of an argument, so the cache is looked
        // up for whichever activity is in front.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        LinkedWallet ppiWallet = UserDataCache.getCacheInstance(activity).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
        if(ppiWallet == null){
            return;
        }
        UserDataCache.getCacheInstance(activity).getPPIWalletCardDetails(ppiWallet.getCustId(),getPpiWalletCardDetailsReceiver);

    }
    public void getSetPinUrlFromServer(AppCompatActivity activity, RetrofitResponseListener<String> setPinUrlResponseReceiver){
        LinkedWallet linkedWallet = getQrLinkedWallet(activity);
        if (linkedWallet == null)   return;
        new GetSetPinUrlRetrofit(activity,linkedWallet.getCustId(),setPinUrlResponseReceiver);
    }

    public void getWalletTransactionsFromServer(AppCompatActivity activity){
        LinkedWallet linkedWallet = getQrLinkedWallet(activity);
        if (linkedWallet == null)   return;
        final String customerId = linkedWallet.getCustId();
        // The request gets the customer id, 0 and TRANSACTIONS_SIZE. Results come back only
        // through the LiveData, never as a return value.
        new GetQRWalletTransactionsRetrofit(customerId, 0, TRANSACTIONS_SIZE, new RetrofitResponseListener<List<PPIWalletTransaction>>() {
            @Override
            public void success(List<PPIWalletTransaction> transactions) {
                // postValue can be called from any thread. If two results are posted before the
                // main thread runs, observers see only the last one.
                walletTransactionsMutableLiveData.postValue(RestCallEvent.create(transactions, true));
            }

            @Override
            public void failed(Throwable error) {
                // Failures are still posted, as an event with null content, the false flag and the
                // error attached, so observers get a result either way.
                RestCallEvent<List<PPIWalletTransaction>> event = RestCallEvent.create(null, false);
                event.setException(error);
                walletTransactionsMutableLiveData.postValue(event);
            }
        });
    }

    public MutableLiveData<RestCallEvent<List<PPIWalletTransaction>>> getWalletTransactionsMutableLiveData() {
        return walletTransactionsMutableLiveData;
    }
}
