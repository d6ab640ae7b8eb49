/*
 * Sends the rejection of an incoming endorsement request once the user gives a reason in the
 * dialog. The call carries the signed-in user's id, the request id and the reason. When it
 * succeeds, the stored notification whose id is in the fragment's arguments under "Id" is deleted
 * and the screen closes with a back press. A failed call or a cancelled dialog changes nothing, so
 * the request stays on screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.RejectEndorsementRequestRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**Rejects the endorsement request with the reason given in the dialog */
public final class RejectReasonDialogListener implements QuickRideModalDialog.RideRejectReasonAlertDialogListener {

    public final IncomingEndorsementRequestFragment incomingEndorsementRequestFragment;
    public final long requestId;

    public RejectReasonDialogListener(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment, long requestId) {
        this.incomingEndorsementRequestFragment = incomingEndorsementRequestFragment;
        this.requestId = requestId;
    }

    @Override
    public void reasonGiven(String rejectReason) {
        new RejectEndorsementRequestRetrofit(SessionManager.getInstance().getUserId(), requestId,
                rejectReason, new RejectEndorsementRequestRetrofit.RejectEndorsementRequestReceiver() {

            @Override
            public void received() {
                // The notification is removed only after the server accepts the rejection.
                NotificationStore notificationStore = NotificationStore.getInstance(incomingEndorsementRequestFragment.activity);
                notificationStore.deleteNotification(incomingEndorsementRequestFragment.getArguments().getInt("Id"));
                incomingEndorsementRequestFragment.activity.onBackPressed();
            }

            @Override
            public void failed(Throwable error) {
            }
        });
    }

    @Override
    public void userCancelled() {
    }
}
