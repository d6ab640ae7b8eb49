/*
 * Handles the result of a resend-invite request by updating an InvitationStatusDialog. On failure,
 * some server error codes set the dialog's invitation status first. The ride type then decides
 * whether the error is reported through ErrorProcessUtil or the dialog is just dismissed. On
 * success, a short centered toast names the invited user and the dialog is cancelled.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.Gravity;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.domain.model.exception.RideManagementException;

public final class InviteResultCallback implements ResendInviteRetrofit.OnInvitedUserCallBack {
    public final InvitationStatusDialog dialog;

    
    /**
     * A throwable that is not a RestClientException, or an error code outside the checked sets,
     * leaves the status unchanged. Either way, control still reaches the ride-type branch below.
     */
    @Override
    public void inviteFailed(Throwable throwable) {
        if (throwable instanceof RestClientException) {
            if (((RestClientException) throwable).getError().getErrorCode() == RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE) {
                InvitationStatusDialog.updateInvitationStatus(dialog,"Accepted");
            } else if ((((RestClientException) throwable).getError().getErrorCode() == RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE) ||
                    (((RestClientException) throwable).getError().getErrorCode() == RideManagementException.NO_SEATS_AVAILABLE_IN_RIDE)) {
                InvitationStatusDialog.updateInvitationStatus(dialog,"Rejected");
            } else if ( ((RestClientException) throwable).getError().getErrorCode() == RideManagementException.RIDE_ALREADY_COMPLETED  ||
                    ((RestClientException) throwable).getError().getErrorCode() == RideManagementException.RIDE_CLOSED_ERROR ) {
                InvitationStatusDialog.updateInvitationStatus(dialog,"RideCancelled");
            }
        }
        // For a ride typed "Rider" (any letter case), the dialog stays open and the error goes to
        // ErrorProcessUtil. Every other ride type, including null, closes the dialog instead.
        if("Rider".equalsIgnoreCase(dialog.ride.getRideType())) ErrorProcessUtil.processException(dialog.activity, throwable, false,null);
        else dialog.dismiss();
    }

    @Override
    public void inviteSuccess() {
        // When the activity is null or finishing, no toast is shown and the dialog is not
        // cancelled. This matters because both the string lookup and the toast need a live
        // activity.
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
