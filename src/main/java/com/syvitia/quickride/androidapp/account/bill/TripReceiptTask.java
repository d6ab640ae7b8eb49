package com.syvitia.quickride.androidapp.account.bill;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

/**
 * Builds the trip receipt of a trip report. When the actual fare is asked for (after an insurance
 * claim, say), the passenger's bill is first read again from the server in the background; the
 * receipt is then prepared on the UI thread from whatever bill the report holds.
 */
public class TripReceiptTask extends AsyncTask<Void, Void, RideBillingDetails> {
    public final TripReportFragment fragment;
    public final AppCompatActivity activity;
    public final boolean isToShowActualFare;

    public TripReceiptTask(TripReportFragment fragment, AppCompatActivity activity, boolean isToShowActualFare) {
        this.fragment = fragment;
        this.activity = activity;
        this.isToShowActualFare = isToShowActualFare;
    }

    @Override
    public RideBillingDetails doInBackground(Void... voids) {
        if (!isToShowActualFare || fragment.rideBillingDetailsList == null || fragment.rideBillingDetailsList.isEmpty()
                || "Rider".equalsIgnoreCase(fragment.rideType) || fragment.getArguments() == null) {
            return null;
        }
        try {
            RideBillingDetails current = fragment.rideBillingDetailsList.get(0);
            long passengerRideId = fragment.getArguments().getLong(TripReportFragment.COMPLETED_RIDE_ID, 0);
            return RiderRideServicesClient.getRideBillDetailsForRide(fragment.riderRideId, current.getFromUserId(), passengerRideId);
        } catch (Throwable e) {
            Log.e(TripReceiptTask.class.getName(), "actual fare could not be read, the bill at hand is shown", e);
            return null;
        }
    }

    @Override
    public void onPostExecute(RideBillingDetails freshBill) {
        if (activity == null || activity.isFinishing() || !fragment.isAdded()) {
            return;
        }
        if (freshBill != null) {
            fragment.rideBillingDetailsList.set(0, freshBill);
        }
        fragment.prepareTripReceipt();
    }
}
