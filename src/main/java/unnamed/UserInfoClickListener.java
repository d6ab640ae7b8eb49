package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * The user info row on the invite dialog or the invitation status dialog: opens the matched user's
 * ride detail screen. The status dialog opened without a user uses the user it has fetched since.
 */
public final class UserInfoClickListener implements View.OnClickListener {
    public final InviteDialog inviteDialog;
    public final InvitationStatusDialog statusDialog;
    public final MatchedUser matchedUser;

    public UserInfoClickListener(InviteDialog dialog, MatchedUser matchedUser) {
        this.inviteDialog = dialog;
        this.statusDialog = null;
        this.matchedUser = matchedUser;
    }

    public UserInfoClickListener(InvitationStatusDialog dialog, MatchedUser matchedUser) {
        this.inviteDialog = null;
        this.statusDialog = dialog;
        this.matchedUser = matchedUser;
    }

    public UserInfoClickListener(InvitationStatusDialog dialog) {
        this(dialog, null);
    }

    @Override
    public final void onClick(View v) {
        if (inviteDialog != null) {
            inviteDialog.openMatchedUserDetail(matchedUser);
        } else {
            InvitationStatusDialog.navigateToMatchedUser(statusDialog, matchedUser != null ? matchedUser : statusDialog.matchedUser);
        }
    }
}
