package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InvitationStatusDialog;

public final class WalletNavigationListener implements ModalLessDialog.ModalLessDialogListener {
    public final InvitationStatusDialog dialog;

    @Override
    public void doWhenDisAppeared() {
    }

    public WalletNavigationListener(InvitationStatusDialog invitationStatusDialog) {
        this.dialog = invitationStatusDialog;
    }

    /**
     * A click opens the wallet screen, passing 0 under QUICKRIDE_WALLET_FRAGMENT_TO_SET.
     * Disappearing does nothing.
     */
    @Override
    public void doWhenClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 0);
        this.dialog.fragment.navigate(R.id.action_global_quickRideWalletFragment, bundle);
    }
}
