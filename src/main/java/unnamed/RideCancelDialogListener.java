/*
 * Bridges the ride-cancel dialog's cancel action to a ride-cancel callback. A null callback is
 * allowed and makes onCancel do nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;

public final class RideCancelDialogListener implements RideCancelAlertDialog.RideCancelAlertDialogActionListener {
    public final RideInstanceCancelCallBack callback;

    @Override
    public final void onCancel() {
        RideInstanceCancelCallBack rideInstanceCancelCallBack = this.callback;
        if (rideInstanceCancelCallBack != null) {
            rideInstanceCancelCallBack.rideCancelled();
        }
    }

    public RideCancelDialogListener(RideInstanceCancelCallBack callback) {
        this.callback = callback;
    }
}
