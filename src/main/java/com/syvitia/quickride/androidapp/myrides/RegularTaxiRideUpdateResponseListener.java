/*
 * Handles the server reply to a full update of a regular taxi ride, and closes the progress dialog
 * opened for that request in either case. On failure it also refreshes the recurring-rides list,
 * if its adapter exists, and passes the error to ErrorProcessUtil for display.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

public final class RegularTaxiRideUpdateResponseListener implements RetrofitResponseListener {
    public final MyTaxiTripsFragment fragment;
    public final ProgressDialog progressDialog;

    public RegularTaxiRideUpdateResponseListener(MyTaxiTripsFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(Object o) {
        RegularTaxiRide regularTaxiRide = (RegularTaxiRide) o;
        progressDialog.dismiss();
    }

    @Override
    public void failed(Throwable error) {
        // The dialog is closed before the error is shown, so the two are never on screen together.
        progressDialog.dismiss();
        // The adapter may not have been created yet. The check skips the refresh in that case
        // instead of throwing.
        if(fragment.myTaxiRecurringRidesRVAdapter != null) {
            fragment.myTaxiRecurringRidesRVAdapter.notifyDataSetChanged();
        }
        // The two trailing arguments are fixed at false and null for this error.
        ErrorProcessUtil.processException(fragment.activity, error, false, null);
    }
}
