/*
 * Keeps the wallet settings shown on the settings screen, a QR-transaction flag, and a LiveData of
 * wallet-details events filled from UserDataCache through CachedWalletDetailsReceiver. The two
 * factory methods build fresh settings objects carrying the current wallet id, so settings must be
 * set first. Updates go straight to UpdateQRWalletSettingsRetrofit with the caller's receiver.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.UpdateQRWalletSettingsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

import org.shadow.apache.commons.lang3.StringUtils;

public class QRWalletSettingsViewModel extends ViewModel {
    public   PPIWalletUserSettings ppiWalletUserSettings;
    public MutableLiveData<RestCallEvent<PPIWalletDetails>> qrWalletDetailsMutableLiveData=new MutableLiveData<>();
    public boolean enableQRTxn;
    /**
     * Throws NullPointerException when no settings have been set, since it reads their wallet id.
     * Every other field of the result stays at its default.
     */
    public PPIWalletUserSettings getnewPPIWalletUserSettings() {
        PPIWalletUserSettings newPpiWalletUserSettings = new PPIWalletUserSettings();
        newPpiWalletUserSettings.setWalletId(getPPIWalletUserSettings().getWalletId());
        return newPpiWalletUserSettings;
    }
    /**
     * Works like getnewPPIWalletUserSettings, but also copies the enableQRTxn flag held here.
     */
    public PPIWalletUserSettings getAndSetNewPPIWalletUserSettings() {
        PPIWalletUserSettings newPpiWalletUserSettings = new PPIWalletUserSettings();
        newPpiWalletUserSettings.setWalletId(getPPIWalletUserSettings().getWalletId());
        newPpiWalletUserSettings.setEnableQRTxn(this.getEnableQRTxn());
        return newPpiWalletUserSettings;
    }
    public boolean getEnableQRTxn() {
        return enableQRTxn;
    }
    public void setEnableQRTxn(boolean enableQRTxn) {
        this.enableQRTxn = enableQRTxn;
    }
    public void setPPIWalletUserSettings(PPIWalletUserSettings ppiWalletUserSettings) {
        this.ppiWalletUserSettings = ppiWalletUserSettings;
    }

    public PPIWalletUserSettings getPPIWalletUserSettings() {
        return ppiWalletUserSettings;
    }

    public void updateWalletSettings(AppCompatActivity activity, PPIWalletUserSettings ppiWalletUserSettings, UpdateQRWalletSettingsRetrofit.QRWalletSettingsUpdateReceiver updateListener) {
        new UpdateQRWalletSettingsRetrofit(activity, ppiWalletUserSettings, updateListener);
    }
    /**
     * Cache access uses the application's current activity. If qrWalletId is blank,
     * this returns without requesting details. The result goes to
     * CachedWalletDetailsReceiver.
     */
    public void getQrWalletDetailsFromCache() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String qrWalletId=UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
        if(StringUtils.isBlank(qrWalletId)){
            return;
        }
        UserDataCache.getCacheInstance(activity).getQrWalletDetails(qrWalletId, new CachedWalletDetailsReceiver(this));

    }
    /**
     * The first call, with no event stored, starts a cache load and returns the still-empty
     * LiveData. Later calls clear the stored event's handled flag, so an observer attached
     * afterwards, such as one from a recreated view, can take the last details again.
     */
    public MutableLiveData<RestCallEvent<PPIWalletDetails>> getQrWalletDetailsMutableLiveData() {
        RestCallEvent<PPIWalletDetails> ppiWalletDetailsRestCallEvent = qrWalletDetailsMutableLiveData.getValue();
        if(ppiWalletDetailsRestCallEvent==null){
            getQrWalletDetailsFromCache();
        }else{
            ppiWalletDetailsRestCallEvent.setHandled(false);
        }
        return qrWalletDetailsMutableLiveData;
    }
}
