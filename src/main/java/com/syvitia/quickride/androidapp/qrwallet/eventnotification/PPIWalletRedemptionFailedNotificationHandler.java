/*
 * Handles a redemption-failed user notification by carrying its payload to the withdraw status
 * screen and refreshing wallet data. getBundleForNotification copies each entry of the
 * notification's JSON message object into the base bundle. handleNewUserNotification runs the base
 * handling, then asks UserDataCache to fetch the wallet details from the server again.
 */
package com.syvitia.quickride.androidapp.qrwallet.eventnotification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

public class PPIWalletRedemptionFailedNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification) {
        Bundle bundle = super.getBundleForNotification(userNotification);
        // Each JSON key becomes a string extra, and a key already in the base bundle is
        // overwritten. A null parse result returns the base bundle unchanged.
        Map<String,String> response =  (Map<String,String>) ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        if (response != null){
            for (String next : response.keySet()) {
                bundle.putString(next,response.get(next));
            }
        }
        return bundle;
    }

    @Override
    public synchronized void handleNewUserNotification(UserNotification userNotification, Context context, String fromActivity) {
        // Base handling runs first; the server refresh is requested for each incoming
        // redemption-failed notification.
        super.handleNewUserNotification(userNotification, context, fromActivity);
        UserDataCache.getCacheInstance(context).getQrWalletDetailsFromServer(context);
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification) {
        return R.id.qrWalletWithdrawStatusFragment;
    }
}
