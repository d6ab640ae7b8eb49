/*
 * Click listener that opens a dialog with a matched user's ride notes, shown over the invitation
 * status dialog's activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.domain.model.MatchedUser;

public final class RideNotesClickListener implements View.OnClickListener {

    public final InvitationStatusDialog dialog;
    public final MatchedUser matchedUser;

    public RideNotesClickListener(InvitationStatusDialog invitationStatusDialog, MatchedUser matchedUser) {
        this.dialog = invitationStatusDialog;
        this.matchedUser = matchedUser;
    }

    @Override
    public final void onClick(View view) {
        // The notes are read when the click happens, not when the listener is built.
        RideViewUtils.displayRideNotesDialog(this.dialog.activity, this.matchedUser.getRideNotes());
    }
}
