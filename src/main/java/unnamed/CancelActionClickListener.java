package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;

/**
 * The cancel action of the invitation status dialog: cancels the invitation.
 */
public final class CancelActionClickListener implements View.OnClickListener {
    public final InvitationStatusDialog dialog;

    public CancelActionClickListener(InvitationStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        InvitationStatusDialog.cancelInvitation(dialog);
    }
}
