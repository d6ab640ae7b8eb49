/*
 * Applies pushed wallet user settings to the cached wallet details. getMessageClassName names
 * PPIWalletUserSettings, and processNewMessage casts its data to that class, so both must name the
 * same type. The handler then loads the cached PPIWalletDetails, replaces its settings and writes
 * the record back through UserDataCache.
 */
package com.syvitia.quickride.androidapp.qrwallet.eventnotification;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

public class PPIWalletSettingsUpdateListener extends UserMessageListener {

    private final static String LOG_TAG = PPIWalletSettingsUpdateListener.class.getName();

    public PPIWalletSettingsUpdateListener(Context context) {
        super(context);
    }

    @Override
    public Class getMessageClassName() {
        return PPIWalletUserSettings.class;
    }

    @Override
    public void processNewMessage(String queueName, Object data, String messageId) {
        Log.d(LOG_TAG, "processNewMessage () with " + data + "," + queueName);
        Context context = QuickRideApplication.getInstance().getApplicationContext();
        PPIWalletUserSettings pPIWalletUserSettings = (PPIWalletUserSettings) data;
        PPIWalletDetails ppiWalletDetails = UserDataCache.getCacheInstance(context).getQuickRideWalletDetails(context);
        // With nothing cached, the settings are discarded; this listener never creates a details
        // record.
        if (ppiWalletDetails == null){
            return;
        }
        ppiWalletDetails.setPpiWalletUserSettings(pPIWalletUserSettings);
        // Both cache lookups use the application context taken from QuickRideApplication, not the
        // context given to the constructor.
        UserDataCache.getCacheInstance(context).storeQuickRideWalletDetails(ppiWalletDetails);
    }
}
