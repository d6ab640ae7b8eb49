package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;

/**
 * The "send invite" action of the invitation status dialog: sends the invitation again.
 */
public final class SendInviteClickListener implements View.OnClickListener {
    public final InvitationStatusDialog dialog;

    public SendInviteClickListener(InvitationStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        InvitationStatusDialog.resendInvitation(dialog);
    }
}
