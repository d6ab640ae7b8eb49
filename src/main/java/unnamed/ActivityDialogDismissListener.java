package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.linkedwallet.PaymentsMethodsView;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

/**
 * Runs when a dialog closes. Kind 0 reloads the wallets of a PaymentsMethodsView after its
 * add-payment sheet; kind 1 hides the keyboard of the activity that showed the cancel dialog;
 * kind 3 forgets the closed end-odometer dialog of a TaxiLiveRideFragment.
 */
public final class ActivityDialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public ActivityDialogDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (kind) {
            case 0:
                ((PaymentsMethodsView) target).initializeWallets();
                return;
            case 1:
                KeyBoardUtil.hideKeyboard((AppCompatActivity) target);
                return;
            default:
                ((TaxiLiveRideFragment) target).rentalEndOdometerDialog = null;
        }
    }
}
