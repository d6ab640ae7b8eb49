/*
 * Backs the card settings screen. It loads cached QR wallet details into LiveData and forwards
 * card setting changes to two server requests. getQrWalletDetailsMutableLiveData is both the
 * accessor and the trigger: it starts the cache lookup while no value is stored, and otherwise
 * re-arms the stored event so a new observer can consume it. The toggle and limit updates are
 * overloads of updateWalletCardSettings. Java picks between them by whether the fourth argument is
 * a boolean status or a String limit.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.UpdateCardLimitRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.UpdateQRCardSettingsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetailsInfo;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

import org.shadow.apache.commons.lang3.StringUtils;

public class QRWalletCardSettingsViewModel extends ViewModel {

    /**
     * Set only through the setter; no response in this class fills it.
     */
    public PPIWalletUserSettings userSettings;
    public PPIWalletCardDetailsInfo cardDetailsInfo;
    /**
     * Filled by QrWalletDetailsFromCacheCallback, which is given this view model.
     */
    public MutableLiveData<RestCallEvent<PPIWalletDetails>> qrWalletDetailsMutableLiveData;

    public QRWalletCardSettingsViewModel() {
        this.qrWalletDetailsMutableLiveData = new MutableLiveData<>();
    }
    /**
     * Method to fetch the qrWalletDetails from the cache
     */
    public void getQrWalletDetailsFromCache() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // Keys the lookup on the wallet id kept by UserDataCache, not on a linked wallet's
        // customer id. A blank id leaves the LiveData without a value.
        String walletId = UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
        if (StringUtils.isBlank(walletId)) {
            return;
        }
        UserDataCache.getCacheInstance(activity).getQrWalletDetails(walletId, new QrWalletDetailsFromCacheCallback(this));
    }


    public PPIWalletUserSettings getPPIWalletUserSettings() {
        return userSettings;
    }

    public void setPPIWalletUserSettings(PPIWalletUserSettings ppiWalletUserSettings ){
        this.userSettings = ppiWalletUserSettings;
    }

    public PPIWalletCardDetailsInfo getppiWalletCardDetailsInfo() {
        return cardDetailsInfo;
    }

    public void setPPIWalletCardDetailsInfo(PPIWalletCardDetailsInfo cardDetailsInfo){
        this.cardDetailsInfo = cardDetailsInfo;
    }

    public MutableLiveData<RestCallEvent<PPIWalletDetails>> getQrWalletDetailsMutableLiveData() {
        RestCallEvent<PPIWalletDetails> qrWalletDetailsRestCallEvent = qrWalletDetailsMutableLiveData.getValue();
        // Until a value is stored, every call starts another cache lookup. Two calls made before
        // the first lookup answers therefore start two lookups.
        if (qrWalletDetailsRestCallEvent == null) {
            getQrWalletDetailsFromCache();
        } else {
            // Clearing the handled flag on the stored event lets an observer on a recreated view
            // handle the same details again.
            qrWalletDetailsRestCallEvent.setHandled(false);
        }
        return qrWalletDetailsMutableLiveData;
    }


    public void getPpiWalletCardDetails(String customerId, RetrofitResponseListener<Void> cardDetailsInfoRetrofitResponseListener){
        // Uses the no-argument cache instance. On success the details are dropped and the caller
        // only gets success(null), to match its Void type.
        UserDataCache.getCacheInstance().getPPIWalletCardDetails(customerId, new RetrofitResponseListener<PPIWalletCardDetails>() {
            @Override
            public void success(PPIWalletCardDetails cardDetailsInfo) {
                cardDetailsInfoRetrofitResponseListener.success(null);
            }

            @Override
            public void failed(Throwable error) {
                cardDetailsInfoRetrofitResponseListener.failed(error);
            }
        });
    }

    public void updateWalletCardSettings(AppCompatActivity activity, String walletId,String userId, boolean status,
    RetrofitResponseListener<PPIWalletUserSettings> updateCardSettingsReceiver){
        // The boolean overload, which sends the status through UpdateQRCardSettingsRetrofit and
        // reports back updated PPIWalletUserSettings.
        new UpdateQRCardSettingsRetrofit(activity,walletId,userId,status,updateCardSettingsReceiver);
    }

    public void updateWalletCardSettings(AppCompatActivity activity, String walletId,String userId, String limit,
                                         RetrofitResponseListener<Void> updateCardSettingsReceiver){
        // The String overload, which sends the limit text unchanged through
        // UpdateCardLimitRetrofit and reports back Void.
        new UpdateCardLimitRetrofit(activity,walletId,userId,limit,updateCardSettingsReceiver);
    }


}
