package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.util.CallUtils;

/**
 * Call button of the invitation status dialog: calls the invited user about the dialog's ride.
 */
public final class CallButtonClickListener implements View.OnClickListener {
    public final InvitationStatusDialog dialog;

    public CallButtonClickListener(InvitationStatusDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CallUtils.getInstance().makeCallToCoRider(String.valueOf(dialog.userInfo.getUserId()), dialog.activity,
                dialog.ride.getRideType(), dialog.ride.getRideType() + dialog.ride.getId());
    }
}
