/*
 * Click listener for a modeless dialog that opens the wallet screen from either an invite dialog
 * or an invitation status dialog. Each constructor sets exactly one of the two fields, and the
 * click path depends on which one is set. The disappear callback does nothing.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;

public final class WalletNavigationListener implements ModalLessDialog.ModalLessDialogListener {
    public final InviteDialog dialog;
    public final InvitationStatusDialog invitationStatusDialog;

    @Override
    public final void doWhenDisAppeared() {
    }

    public WalletNavigationListener(InviteDialog dialog) {
        this.dialog = dialog;
        this.invitationStatusDialog = null;
    }

    public WalletNavigationListener(InvitationStatusDialog invitationStatusDialog) {
        this.dialog = null;
        this.invitationStatusDialog = invitationStatusDialog;
    }

    @Override
    public final void doWhenClicked() {
        // Both paths pass this bundle with QUICKRIDE_WALLET_FRAGMENT_TO_SET at 0. On the invite
        // dialog path, its activity must be a QuickRideHomeActivity, or the cast throws
        // ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 0);
        // From an invitation status dialog the wallet screen is opened through its fragment.
        if (this.invitationStatusDialog != null) {
            this.invitationStatusDialog.fragment.navigate(R.id.action_global_quickRideWalletFragment, bundle);
            return;
        }
        ((QuickRideHomeActivity) this.dialog.activity).navigate(R.id.action_global_quickRideWalletFragment, bundle);
    }
}
