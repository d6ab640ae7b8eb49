/*
 * Opens the withdraw status screen when the user acts on a redemption-failed notification.
 * handleAction reads the JSON stored under "MsgObject" in messageParams and copies each key and
 * value into a fresh Bundle. It then hands that bundle to the fragment with the global navigation
 * action.
 */
package com.syvitia.quickride.androidapp.qrwallet.eventnotification;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;

import java.util.Map;

public class PPIWalletRedemptionFailedResponseHandler extends NotificationActionHandler {

    public final String logTag = PPIWalletRedemptionFailedResponseHandler.class.getName();

    public PPIWalletRedemptionFailedResponseHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction");
        // Any Throwable, whether from parsing, the map cast or navigation, is logged and
        // swallowed, and then the action has no visible effect.
        try {
            String msgObjectJson = messageParams.getString("MsgObject");
            Bundle bundle = new Bundle();
            Map<String,String> response =  (Map<String,String>) ParsingUtils.getObjectForJsonString(Map.class, msgObjectJson);
            // A null parse result still navigates, only with an empty bundle.
            if (response != null){
                for (String next : response.keySet()) {
                    bundle.putString(next,response.get(next));
                }
            }

            fragment.navigate(R.id.action_global_qrWalletWithdrawStatusFragment, bundle, 0);

        } catch (Throwable e) {
            Log.e(logTag, "PPIWalletRedemptionFailedResponseHandler failed", e);
        }

    }
}
