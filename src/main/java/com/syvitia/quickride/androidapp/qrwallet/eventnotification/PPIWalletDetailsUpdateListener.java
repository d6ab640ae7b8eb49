/*
 * Applies a pushed wallet update to the locally cached wallet details. getMessageClassName names
 * PPIWallet, and processNewMessage casts its data to that same class, so the two must be changed
 * together. The handler reads the cached PPIWalletDetails, swaps in the new wallet and writes the
 * record back through UserDataCache.
 */
package com.syvitia.quickride.androidapp.qrwallet.eventnotification;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.ppiwallet.PPIWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

public class PPIWalletDetailsUpdateListener extends UserMessageListener {

    private final static String LOG_TAG = PPIWalletDetailsUpdateListener.class.getName();

    public PPIWalletDetailsUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return PPIWallet.class;
    }

    @Override
    public void processNewMessage(String queueName, Object data, String messageId) {
        Log.d(LOG_TAG, "processNewMessage () with " + data + "," + queueName);
        Context context = QuickRideApplication.getInstance().getApplicationContext();
        PPIWallet pPIWallet = (PPIWallet) data;
        PPIWalletDetails ppiWalletDetails = UserDataCache.getCacheInstance(context).getQuickRideWalletDetails(context);
        // With no cached details there is no record to patch, so the update is dropped and no new
        // record is created here.
        if (ppiWalletDetails == null){
            return;
        }
        // The change only counts once the store call below writes the record back.
        ppiWalletDetails.setPpiWallet(pPIWallet);
        UserDataCache.getCacheInstance(context).storeQuickRideWalletDetails(ppiWalletDetails);
    }
}
