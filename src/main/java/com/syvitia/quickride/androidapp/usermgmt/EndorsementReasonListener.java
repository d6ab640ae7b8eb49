/*
 * Connects a reject-reason dialog to the endorsement reject request. When the user gives a reason,
 * it sends a rejection carrying the session user id, the handler's userId and that reason. When
 * the reply arrives, it deletes the related notification. Cancelling the dialog does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.RejectEndorsementRequestRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class EndorsementReasonListener implements QuickRideModalDialog.RideRejectReasonAlertDialogListener{

    public final EndorsementRequestActionHandler handler;

    public EndorsementReasonListener(EndorsementRequestActionHandler handler){
        this.handler = handler;
    }

    @Override
    public void reasonGiven(String reason) {
        new RejectEndorsementRequestRetrofit(SessionManager.getInstance().getUserId(), handler.userId, reason, new RejectEndorsementRequestRetrofit.RejectEndorsementRequestReceiver() {
            @Override
            public void received() {
                // The context and the notification id are read from the handler when the reply
                // arrives, not when the reason was given.
                Context applicationContext = EndorsementRequestActionHandler.getHostActivity(handler);
                NotificationStore.getInstance(applicationContext).deleteNotification(EndorsementRequestActionHandler.getNotificationId(handler));
            }

            @Override
            public void failed(Throwable throwable) {
            }
        });
    }

    @Override
    public void userCancelled() {}
}
