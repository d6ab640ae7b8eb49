/*
 * Handles a button press on an endorsement request notification. It parses the notification id and
 * the sender from the message. When Decline was tapped, it opens a dialog for choosing a rejection
 * reason. For any other action, it navigates to the incoming endorsement request screen. The
 * reason dialog gets an EndorsementReasonListener wrapping this handler, which reads the activity
 * and notification id through the static accessors below.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.Map;

public class EndorsementRequestActionHandler extends NotificationActionHandler {
    /**
     * Sender's id from MsgObject, set on each handleAction call; a missing or non-numeric value
     * aborts the action through the catch below.
     */
    public long userId;
    public final String logTag = EndorsementRequestActionHandler.class.getName();

    public EndorsementRequestActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleAction() {
        Log.d(logTag,"handleAction() with "+ messageParams);
        super.handleAction();
        try{
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            // MsgObject is parsed as a JSON object whose values are then read as strings.
            Map<String, String> msgObjectMap = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, messageParams.getString("MsgObject"));
            userId = Long.parseLong(msgObjectMap.get("userId"));
            String name = msgObjectMap.get("name");
            if("Decline".equalsIgnoreCase(actionPerformed)){
                QuickRideModalDialog.showEndorsementRejectReasonDialog(activity,new EndorsementReasonListener(EndorsementRequestActionHandler.this));
            }else{
                int notificationId = this.notificationId;
                Bundle navBundle = new Bundle();
                if(messageParams != null){
                    // The same Bundle is reused, so putInt below writes the int id into
                    // messageParams itself, replacing its string entry under Id.
                    navBundle = messageParams;
                }
                navBundle.putInt("Id", notificationId);
                fragment.navigate(R.id.action_global_incomingEndorsementRequestFragment,navBundle,0);
            }
        }catch (Throwable throwable){
            Log.e(logTag, "handleAction() failed",throwable);
        }
    }

    // Accessors for EndorsementReasonListener, which clears this handler's notification once the
    // rejection is confirmed.
    static AppCompatActivity getHostActivity(EndorsementRequestActionHandler handler) {
        return handler.activity;
    }

    static int getNotificationId(EndorsementRequestActionHandler handler) {
        return handler.notificationId;
    }
}
