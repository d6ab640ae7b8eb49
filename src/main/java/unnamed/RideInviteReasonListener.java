/*
 * Applies a rejection reason from the reason dialog to a batch of ride invites. Each invite in the
 * list is rejected through the MultipleAcceptDialog with the same reason, in list order. If the
 * user cancels the reason dialog, nothing is done.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.Iterator;
import java.util.List;

public final class RideInviteReasonListener implements QuickRideModalDialog.RideRejectReasonAlertDialogListener {
    public final MultipleAcceptDialog dialog;
    public final List pendingInvites;

    public RideInviteReasonListener(MultipleAcceptDialog multipleAcceptDialog, List list) {
        this.dialog = multipleAcceptDialog;
        this.pendingInvites = list;
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.RideRejectReasonAlertDialogListener
    public void reasonGiven(String reason) {
        int i = MultipleAcceptDialog.ZERO_INDEX;
        MultipleAcceptDialog multipleAcceptDialog = this.dialog;
        multipleAcceptDialog.getClass();
        // An empty list rejects nothing; elements must be RideInvite or the cast fails.
        Iterator it = this.pendingInvites.iterator();
        while (it.hasNext()) {
            multipleAcceptDialog.rejectInvite((RideInvite) it.next(), reason);
        }
    }

    @Override // com.syvitia.quickride.androidapp.util.QuickRideModalDialog.RideRejectReasonAlertDialogListener
    public void userCancelled() {
    }
}
