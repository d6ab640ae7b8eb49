package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.domain.model.MatchedUser;

/**
 * The vehicle title on the invite dialog: opens the matched user's ride detail screen, where the user's
 * profile and vehicle are shown.
 */
public final class VehicleInfoClickListener implements View.OnClickListener {
    public final InviteDialog dialog;
    public final MatchedUser matchedUser;

    public VehicleInfoClickListener(InviteDialog dialog, MatchedUser matchedUser) {
        this.dialog = dialog;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void onClick(View v) {
        dialog.openMatchedUserDetail(matchedUser);
    }
}
