/*
 * Dialog action that reacts to an error held with an invitation status dialog. For a few specific
 * error codes it marks the invitation RideCancelled, and in every case it then dismisses the
 * dialog.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.result.QuickRideException;

public final class InvitationCancelAction implements QuickRideModalDialog.InfoDialogActionListener {
    public final InvitationStatusDialog dialog;
    public final Throwable error;

    public InvitationCancelAction(InvitationStatusDialog dialog, Throwable error) {
        this.dialog = dialog;
        this.error = error;
    }

    @Override 
    public final void doAction() {
        // Only a QuickRideException whose error code is 2601, 2633, 2649, 2631 or 2694 triggers
        // the status update. Other exceptions, and a null error, go straight to dismissal.
        if ((this.error instanceof QuickRideException) && (
            ((QuickRideException)this.error).getError().getErrorCode() == 2601 || 
            ((QuickRideException)this.error).getError().getErrorCode() == 2633 || 
            ((QuickRideException)this.error).getError().getErrorCode() == 2649 || 
            ((QuickRideException)this.error).getError().getErrorCode() == 2631 || 
            ((QuickRideException)this.error).getError().getErrorCode() == 2694)) 
        {
            InvitationStatusDialog.updateInvitationStatus(this.dialog, "RideCancelled");
        }
        this.dialog.dismiss();
    }
}
