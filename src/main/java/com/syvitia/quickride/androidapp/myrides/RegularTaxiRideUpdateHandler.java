/*
 * Carries out status changes and full updates of a regular taxi ride through the view model of the
 * trips fragment. Each call first shows a new progress dialog. It then passes that dialog, with
 * the fragment, to the listener that handles the reply, so the reply handler owns the dialog from
 * then on.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import unnamed.TaxiTripsListener;

public final class RegularTaxiRideUpdateHandler implements MyTaxiRecurringRidesRVAdapter.RegularTaxiRideUpdateListener {

    public final MyTaxiTripsFragment fragment;

    public RegularTaxiRideUpdateHandler(MyTaxiTripsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void regularTaxiRideStatusUpdate(RegularTaxiRide regularTaxi, String status) {
        ProgressDialog progressDialog = new ProgressDialog(fragment.activity);
        progressDialog.show();
        // Status changes reply to TaxiTripsListener, while full updates below reply to
        // RegularTaxiRideUpdateResponseListener, which dismisses the dialog on success and on
        // failure.
        fragment.binding.getViewmodel().updateRegularTaxiRideStatus(regularTaxi, status, new TaxiTripsListener(fragment, progressDialog));
    }

    @Override
    public void regularTaxiRideUpdate(RegularTaxiRide regularTaxi) {
        ProgressDialog progressDialog = new ProgressDialog(fragment.activity);
        progressDialog.show();
        fragment.binding.getViewmodel().updateRegularTaxiRide(regularTaxi, new RegularTaxiRideUpdateResponseListener(fragment, progressDialog));
    }
}
