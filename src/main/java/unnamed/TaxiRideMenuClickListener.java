/*
 * Dispatches taxi-ride popup menu choices by comparing the selected item's title. Cancel opens the
 * taxi cancel dialog, and share-path starts taxi share control. Return trip and repeat ride both
 * go to taxi booking with the passenger and an isReturnRide flag. Reschedule goes to the taxi
 * live-ride screen with the trip id.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public final class TaxiRideMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final AppCompatActivity activity;
    public final TaxiRidePassenger passenger;
    public final RideCancelAlertDialog.RideCancelAlertDialogActionListener cancelDialogListener;
    public final QuickRideFragment fragment;

    public TaxiRideMenuClickListener(AppCompatActivity activity, TaxiRidePassenger passenger, RideCancelAlertDialog.RideCancelAlertDialogActionListener cancelDialogListener, QuickRideFragment fragment) {
        this.activity = activity;
        this.passenger = passenger;
        this.cancelDialogListener = cancelDialogListener;
        this.fragment = fragment;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // These titles are matched against string resources, so they follow the app's locale;
        // "Schedule Return Trip" and "Reschedule" below are fixed English text matched ignoring
        // case.
        if (ViewUtils.equalsString(activity, R.string.cancel_ride, item.getTitle().toString())) {
            RideCancelAlertDialog rideCancelAlertDialog = new RideCancelAlertDialog();
            rideCancelAlertDialog.displayRideCancelAlertDialogForTaxiRidePassenger(activity, passenger, cancelDialogListener);
        } else if (ViewUtils.equalsString(activity, R.string.shareRidePath, item.getTitle().toString())) {
            RideViewPopUpMenu.initialiseTaxiShareControl(activity, passenger);
        } else if (item.getTitle().toString().equalsIgnoreCase("Schedule Return Trip")) {
            Bundle bundle = new Bundle();
            // Return trip and repeat ride use the same destination and passenger key; only
            // isReturnRide differs, true here and false for repeat.
            bundle.putBoolean("isReturnRide", true);
            bundle.putSerializable("FLD_TAXI_PASSENGER_RIDE", passenger);
            fragment.navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
        } else if (item.getTitle().toString().equalsIgnoreCase("Reschedule")) {
            Bundle bundle = ImageLoader.bundleOf("Reschedule", true);
            // The passenger's id is added under TAXI_TRIP_ID for the live-ride screen.
            bundle.putSerializable("TAXI_TRIP_ID", passenger.getId());
            fragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
        } else if (ViewUtils.equalsString(activity, R.string.repeat_ride, item.getTitle().toString())) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReturnRide", false);
            bundle.putSerializable("FLD_TAXI_PASSENGER_RIDE", passenger);
            fragment.navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
        }
        // Returns true for every item, including titles that match no branch, so each click is
        // reported as handled.
        return true;
    }
}
