/*
 * Handles a tap on confirm for an incoming endorsement request by showing the endorsement
 * confirmation dialog with this request id and the requester's name. The dialog's primary action
 * goes to a DeleteNotificationDialogListener, which removes the request's notification and closes
 * the screen.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**This class is handler class for clicking confirm to display dialog */
public final class EndorsementConfirmClickListener implements View.OnClickListener {

    public final IncomingEndorsementRequestFragment incomingEndorsementRequestFragment;
    public final long requestId;

    public EndorsementConfirmClickListener(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment, long requestId) {
        this.incomingEndorsementRequestFragment = incomingEndorsementRequestFragment;
        this.requestId = requestId;
    }

    @Override
    public void onClick(View v) {
        AppCompatActivity activity = incomingEndorsementRequestFragment.activity;
        QuickRideModalDialog.displayEndorsementConfirmationDialog(activity,
                requestId, incomingEndorsementRequestFragment.userName, new DeleteNotificationDialogListener(incomingEndorsementRequestFragment));
    }
}
