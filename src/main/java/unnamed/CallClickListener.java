package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.domain.model.UserBasicInfo;

/**
 * Call button of the received-invite dialog: calls the user who sent the invite, for the dialog's
 * own ride (ride type, then ride type and id, as the call tracking expects).
 */
public final class CallClickListener implements View.OnClickListener {
    public final InviteDialog dialog;
    public final UserBasicInfo invitingUser;

    public CallClickListener(InviteDialog dialog, UserBasicInfo invitingUser) {
        this.dialog = dialog;
        this.invitingUser = invitingUser;
    }

    @Override
    public final void onClick(View view) {
        CallUtils.getInstance().makeCallToCoRider(String.valueOf(invitingUser.getUserId()), dialog.activity,
                dialog.ride.getRideType(), dialog.ride.getRideType() + dialog.ride.getId());
    }
}
