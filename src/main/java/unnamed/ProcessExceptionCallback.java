package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.MultipleAcceptDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.result.QuickRideException;

/**
 * Dismiss handler for the error shown when the matched user of an invite could not be fetched. An
 * error saying the ride is gone records the invite as cancelled; the accept dialog closes either
 * way.
 */
public final class ProcessExceptionCallback implements QuickRideModalDialog.InfoDialogActionListener {
    public final MultipleAcceptDialog dialog;
    public final Throwable error;
    public final RideInvite invite;

    public ProcessExceptionCallback(MultipleAcceptDialog dialog, Throwable error, RideInvite invite) {
        this.dialog = dialog;
        this.error = error;
        this.invite = invite;
    }

    @Override
    public final void doAction() {
        // The same five error codes as for an invitation status dialog mean the ride was
        // cancelled; recording that status also closes the dialog.
        if (this.error instanceof QuickRideException) {
            int errorCode = ((QuickRideException) this.error).getError().getErrorCode();
            if (errorCode == 2601 || errorCode == 2633 || errorCode == 2649 || errorCode == 2631 || errorCode == 2694) {
                MultipleAcceptDialog.updateInviteStatusAndClose(this.dialog, "RideCancelled", this.invite);
                return;
            }
        }
        this.dialog.dismiss();
    }
}
