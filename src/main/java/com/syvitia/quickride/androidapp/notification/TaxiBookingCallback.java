/*
 * Completes a taxi booking request for MatchingTaxiPoolRideForCarPoolRideActionHandler: the
 * progress dialog is dismissed on both outcomes, success deletes the handler's stored notification
 * when its id is nonzero and opens the live ride for the booked trip, and failure is passed to
 * ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Result of booking the taxipool seat offered to a carpool passenger: the notification is removed
 * and the booked trip's live ride opens; a failure is shown to the user.
 */
public final class TaxiBookingCallback implements RetrofitResponseListener<TaxiRidePassengerDetails> {

    public final MatchingTaxiPoolRideForCarPoolRideActionHandler handler;
    public final ProgressDialog progressDialog;
    public final int source;

    public TaxiBookingCallback(MatchingTaxiPoolRideForCarPoolRideActionHandler handler, ProgressDialog progressDialog, int source) {
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.source = source;
    }

    @Override
    public void success(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        progressDialog.dismiss();
        // The notification is deleted before the body is checked, so it is removed even when no
        // trip can be opened.
        if (handler.notificationId != 0) {
            NotificationStore.getInstance(handler.activity).deleteNotification(handler.notificationId);
        }
        // Navigation needs the trip passenger's id under TAXI_TRIP_ID; a null body or passenger
        // leaves the user on the current screen with the progress dialog closed.
        if (taxiRidePassengerDetails != null && taxiRidePassengerDetails.getTaxiRidePassenger() != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("TAXI_TRIP_ID", taxiRidePassengerDetails.getTaxiRidePassenger().getId());
            handler.fragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
        }
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        ErrorProcessUtil.processException(handler.activity, error, false, null);
    }
}
