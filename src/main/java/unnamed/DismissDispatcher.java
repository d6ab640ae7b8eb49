/*
 * Passes a dialog's dismissal on to one of several screens, chosen by an integer type set at
 * construction. Each case casts the target, so the target must be of the class its type expects; a
 * mismatch throws ClassCastException on dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.ridemgmt.DriverBookingRequestHandler;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.MenuHeaderView;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {

    public final int type;
    public final Object target;

    /**
     * Pairs the object to act on with the case number that onDismiss switches on.
     */
    public DismissDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int dismissType = this.type;
        Object target = this.target;
        // 0 refreshes a menu header, 1 navigates back through the booking request handler's
        // fragment, 2 presses back on the fragment's activity, 3 clears the live ride screen's
        // start-odometer dialog.
        switch (dismissType) {
            case 0:
                MenuHeaderView menuHeaderView = (MenuHeaderView) target;
                String str = QuickRideHomeActivity.RIDE_COMPLETED;
                menuHeaderView.refresh();
                return;
            case 1:
                ((DriverBookingRequestHandler) target).fragment.requireActivity().onBackPressed();
                return;
            case 2:
                ((QuickRideFragment) target).activity.onBackPressed();
                return;
            case 3:
                ((TaxiLiveRideFragment) target).rentalStartOdometerDialog = null;
                return;
            // Any type other than 0 to 3 treats the target as a ride-reject reason listener and
            // reports a cancel; a null target does nothing.
            default:
                QuickRideModalDialog.RideRejectReasonAlertDialogListener rideRejectReasonAlertDialogListener = (QuickRideModalDialog.RideRejectReasonAlertDialogListener) target;
                if (rideRejectReasonAlertDialogListener != null) {
                    rideRejectReasonAlertDialogListener.userCancelled();
                    return;
                }
                return;
        }
    }
}
