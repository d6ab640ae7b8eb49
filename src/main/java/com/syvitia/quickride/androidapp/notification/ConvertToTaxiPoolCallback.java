/*
 * Finishes the taxipool conversion request using the handler's passenger ride id, notification id,
 * activity and fragment: both outcomes first dismiss the progress dialog, then success updates
 * TaxiTripCache, the NotificationStore and navigation, while failure goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

/**
 * Result of accepting a taxipool match for an exclusive taxi: on success the trip's details are
 * cached, the notification is removed and the live ride opens; a failure is shown to the user.
 */
public final class ConvertToTaxiPoolCallback implements RetrofitResponseListener<TaxiRidePassengerDetails> {

    public final MatchingTaxiPoolRideForExclusiveTaxiActionHandler handler;
    public final ProgressDialog progressDialog;

    public ConvertToTaxiPoolCallback(MatchingTaxiPoolRideForExclusiveTaxiActionHandler handler, ProgressDialog progressDialog) {
        this.handler = handler;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(TaxiRidePassengerDetails taxiRidePassengerDetails) {
        progressDialog.dismiss();
        // A null body skips the cache write but still removes the notification and navigates with
        // the handler's bundle.
        if (taxiRidePassengerDetails != null) {
            TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(handler.passengerRideId, taxiRidePassengerDetails);
        }
        // An id of 0 skips deletion; any other id is removed from the store before navigating.
        if (handler.notificationId != 0) {
            NotificationStore.getInstance(handler.activity).deleteNotification(handler.notificationId);
        }
        // The destination's arguments come from handler.getBundleForNotification(), not from the
        // returned details.
        handler.fragment.navigate(R.id.action_global_taxiLiveRideFragment, handler.getBundleForNotification(), 0);
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        ErrorProcessUtil.processException(handler.activity, error, false, null);
    }
}
