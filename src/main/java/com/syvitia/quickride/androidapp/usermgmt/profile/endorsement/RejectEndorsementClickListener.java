/*
 * Handles a tap on reject for an incoming endorsement request by showing the reject reason dialog.
 * The reason the user gives goes to a RejectReasonDialogListener that holds this request id and
 * sends the rejection.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import android.view.View;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**This class is handler class for clicking reject to display dialog */
public final class RejectEndorsementClickListener implements View.OnClickListener{

    public final IncomingEndorsementRequestFragment incomingEndorsementRequestFragment;
    public final long requestId;

    public RejectEndorsementClickListener(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment, long requestId) {
        this.incomingEndorsementRequestFragment = incomingEndorsementRequestFragment;
        this.requestId = requestId;
    }

    @Override
    public void onClick(View v) {
        QuickRideModalDialog.showEndorsementRejectReasonDialog(incomingEndorsementRequestFragment.activity,
                new RejectReasonDialogListener(incomingEndorsementRequestFragment, requestId));
    }
}
