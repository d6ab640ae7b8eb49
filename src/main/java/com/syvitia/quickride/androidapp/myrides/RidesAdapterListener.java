/*
 * Routes completed-ride row events from the adapter to the fragment. Taps on ordinary rides go to
 * the fragment's trip-report-or-menu logic. Taps on taxi bookings open the trip report when
 * completed and the cancellation screen otherwise. A long press shows a confirmation dialog whose
 * ArchiveDialogListener archives the ride at that position.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.List;

public final class RidesAdapterListener implements MyRidesCompletedRVAdapter.MyRidesCompletedAdapterListener {

    public final MyRidesCompletedFragment fragment;
    /**
     * The rides list given by the fragment; ArchiveDialogListener indexes it with the long-pressed
     * position.
     */
    public final List list;

    public RidesAdapterListener(MyRidesCompletedFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onArchive() {

    }

    @Override
    public final void onClickRideListener(Ride ride, View view) {
        fragment.displayTripReportOrPopUpMenu(ride, view);
    }

    @Override
    public final void onClickTaxiRidePassengerListener(TaxiRidePassenger taxiRidePassenger, View view) {
        // Any status other than Completed, compared ignoring case, opens the cancellation screen
        // with the booking passed under the TAXI_RIDE_PASSENGER key.
        if ("Completed".equalsIgnoreCase(taxiRidePassenger.getStatus())) {
            fragment.navigateToTripReportTaxiRidePassenger(taxiRidePassenger);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("TAXI_RIDE_PASSENGER", taxiRidePassenger);
            fragment.navigate(R.id.action_global_taxiRidePassengerCancellationFragment, bundle);
        }
    }

    @Override
    public final void onLongClickListener(int position, View view) {
        // The dialog's primary action archives the ride through ArchiveDialogListener; its
        // secondary action and checkbox callback do nothing.
        QuickRideModalDialog.displayConfirmationsDialog(fragment.activity, fragment.activity.getResources().getString(R.string.archive_completed_ride),
                fragment.activity.getResources().getString(R.string.yes_button), fragment.activity.getResources().getString(R.string.no_button), new ArchiveDialogListener(this, position));
    }
}
