/*
 * Records a pushed full-KYC update in the cached wallet details, then tells the wallet screens to
 * refresh. processNewMessage casts its data to the PPIWalletUserFullKyc class that
 * getMessageClassName reports. It patches the cached PPIWalletDetails and stores it, and only
 * after that store does it send a broadcast limited to one package.
 */
package com.syvitia.quickride.androidapp.qrwallet.eventnotification;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserFullKyc;

public class PPIWalletFullKycUpdateListener extends UserMessageListener {

    private final static String LOG_TAG = PPIWalletFullKycUpdateListener.class.getName();

    public PPIWalletFullKycUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return PPIWalletUserFullKyc.class;
    }

    @Override
    public void processNewMessage(String queueName, Object data, String messageId) {
        Log.d(LOG_TAG, "processNewMessage () with " + data + "," + queueName);
        Context context = QuickRideApplication.getInstance().getApplicationContext();
        PPIWalletUserFullKyc pPIWalletUserFullKyc = (PPIWalletUserFullKyc) data;
        Log.d(LOG_TAG, "pPIWalletUserFullKyc"+pPIWalletUserFullKyc);
        PPIWalletDetails quickRideWalletDetails = UserDataCache.getCacheInstance(context).getQuickRideWalletDetails(context);
        // Returning here also skips the broadcast, so no refresh signal goes out for an update
        // that was never recorded.
        if (quickRideWalletDetails == null){
            return;
        }
        quickRideWalletDetails.setPpiWalletUserFullKyc(pPIWalletUserFullKyc);
        UserDataCache.getCacheInstance(context).storeQuickRideWalletDetails(quickRideWalletDetails);
        Log.d(LOG_TAG, "quickRideWalletDetails.setPpiWalletUserFullKyc(pPIWalletUserFullKyc)"+quickRideWalletDetails);
        // The broadcast follows the store, so a receiver that reads the cache when it gets
        // REFRESH_QR_WALLET finds the new KYC record. setPackage limits delivery to components in
        // the named package.
        final String ACTION_PUSH_ICON_CHANGE = "REFRESH_QR_WALLET";
        Intent launchIntent = new Intent();
        launchIntent.setAction(ACTION_PUSH_ICON_CHANGE);
        launchIntent.setPackage("com.syvitia.quickride");
        QuickRideApplication.getInstance().sendBroadcast(launchIntent);
        Log.d(LOG_TAG, "intent");
    }
}
