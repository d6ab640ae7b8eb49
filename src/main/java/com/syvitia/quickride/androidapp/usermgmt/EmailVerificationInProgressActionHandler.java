/*
 * Handles a button press on the email-verification-in-progress notification. It reads which action
 * was tapped, navigates to the refer-and-earn or verify-profile screen, and removes the
 * notification from the local store.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;

public class EmailVerificationInProgressActionHandler extends NotificationActionHandler {

    public final String logTag = EmailVerificationInProgressActionHandler.class.getName();

    public EmailVerificationInProgressActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        Log.d(logTag,"handleAction() with "+messageParams);
        super.handleAction();
        try{
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");
            // Id arrives as a string. If it is missing or not a number, the exception is caught
            // below, so no navigation happens and the notification is kept.
            notificationId = Integer.parseInt(messageParams.getString("Id"));

            // Matching ignores case. Only Refer Now goes to refer-and-earn; any other action,
            // including View Details or none, opens verify profile. These are the labels
            // EmailVerificationInprogressNotificationHandler offers.
            if("Refer Now".equalsIgnoreCase(actionPerformed)){
                fragment.navigate(R.id.action_global_referAndEarnFragment,null, 0);
            }else if("View Details".equalsIgnoreCase(actionPerformed)){
                fragment.navigate(R.id.action_global_verifyProfileFragment,null, 0);
            }else {
                fragment.navigate(R.id.action_global_verifyProfileFragment,null, 0);
            }
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
        }catch (Throwable throwable){
            Log.e(logTag, "handleAction() failed",throwable);
        }
    }
}
