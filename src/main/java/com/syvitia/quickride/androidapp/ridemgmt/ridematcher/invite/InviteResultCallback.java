package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.Gravity;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.rest.client.RestClientException;

/**
 * Turns resend-invite results into status updates or messages on the invitation dialog.
 */
public final class InviteResultCallback implements ResendInviteRetrofit.OnInvitedUserCallBack {
    public final InvitationStatusDialog dialog;

    
    @Override
    public void inviteFailed(Throwable throwable) {
        // Certain server error codes mark the invite as already Accepted, Rejected or
        // RideCancelled. Any other code leaves the status unchanged.
        if (throwable instanceof RestClientException) {
            if (((RestClientException) throwable).getError().getErrorCode() == 2635) {
                InvitationStatusDialog.updateInvitationStatus(dialog,"Accepted");
            } else if ((((RestClientException) throwable).getError().getErrorCode() == 2631) ||
                    (((RestClientException) throwable).getError().getErrorCode() == 2629)) {
                InvitationStatusDialog.updateInvitationStatus(dialog,"Rejected");
            } else if ( ((RestClientException) throwable).getError().getErrorCode() == 2633  ||
                    ((RestClientException) throwable).getError().getErrorCode() == 2649 ) {
                InvitationStatusDialog.updateInvitationStatus(dialog,"RideCancelled");
            }
        }
        // The error is shown to the user only for rider rides. For any other ride type the dialog
        // is dismissed.
        if("Rider".equalsIgnoreCase(dialog.ride.getRideType())) ErrorProcessUtil.processException(dialog.activity, throwable, false,null);
        else dialog.dismiss();
    }

    @Override
    public void inviteSuccess() {
        // When the activity is gone, the toast is not shown and the dialog is not cancelled.
        if (dialog.activity != null && !dialog.activity.isFinishing()) {
            String inviteSuccess = String.format(dialog.activity.getString(R.string.ride_request_sent), dialog.userInfo.getName());
            Toast toast = Toast.makeText(dialog.activity, inviteSuccess, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            dialog.cancel();
        }
    }

    public InviteResultCallback(InvitationStatusDialog dialog) {
        this.dialog = dialog;
    }
}
