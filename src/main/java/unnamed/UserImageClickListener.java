package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * The inviting user's photo on the invite dialog: opens the matched user's ride detail screen, where the user's
 * profile and vehicle are shown.
 */
public final class UserImageClickListener implements View.OnClickListener {
    public final InviteDialog dialog;
    public final MatchedUser matchedUser;

    public UserImageClickListener(InviteDialog dialog, MatchedUser matchedUser) {
        this.dialog = dialog;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void onClick(View v) {
        dialog.openMatchedUserDetail(matchedUser);
    }
}
