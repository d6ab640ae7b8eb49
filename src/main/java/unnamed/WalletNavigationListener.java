package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteDialog;

public final class WalletNavigationListener implements ModalLessDialog.ModalLessDialogListener {
    public final InviteDialog dialog;

    /**
     * Nothing needs to happen when the dialog goes away.
     */
    @Override
    public final void doWhenDisAppeared() {
    }

    public WalletNavigationListener(InviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doWhenClicked() {
        // The dialog's activity is cast to QuickRideHomeActivity, so any other host throws on
        // click.
        Bundle bundle = new Bundle();
        bundle.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 0);
        ((QuickRideHomeActivity) this.dialog.activity).navigate(R.id.action_global_quickRideWalletFragment, bundle);
    }
}
