/*
 * Handles a notification about a taxi trip cancelled by the operator by sending the user to the
 * matching taxi screens. After the superclass action runs, it reads the trip id from the message
 * parameters and looks up the closed trip in TaxiTripCache. If the trip is found, it opens the
 * taxi home page and then the passenger cancellation screen with that trip. Otherwise it opens
 * only the home page. Any failure is logged and not rethrown.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.notification.AccountTransactionResponseHandler;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public class TaxiOperatorCancelledResponseHandler  extends NotificationActionHandler {
    /**
     * Log entries from this handler are tagged with AccountTransactionResponseHandler's class
     * name.
     */
    public final String logTag = AccountTransactionResponseHandler.class.getName();

    public TaxiOperatorCancelledResponseHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            Bundle args = new Bundle();
            // Bundle.getLong returns 0 when the key is absent, so a message without a trip id
            // looks up trip 0.
            long taxiTripId = messageParams.getLong("TAXI_TRIP_ID");
           TaxiRidePassenger taxiRidePassenger = TaxiTripCache.getInstance().getClosedTaxiTrip(taxiTripId);
           if(taxiRidePassenger!=null){
               Bundle taxiPassengerCancelBundle = new Bundle();
               taxiPassengerCancelBundle.putSerializable("TAXI_RIDE_PASSENGER",taxiRidePassenger);
               // The home page is opened before the cancellation screen, so the cancellation
               // screen is the last destination reached.
               fragment.navigate(R.id.action_global_taxiHomePageFragment,args, 0);
               fragment.navigate(R.id.action_global_taxiRidePassengerCancellationFragment,taxiPassengerCancelBundle, 0);
           }
           else {
               fragment.navigate(R.id.action_global_taxiHomePageFragment,args, 0);

           }
        } catch (Throwable t) {
            Log.e(logTag, "On create of AccountTransactionResponseActivity failed", t);
        }
    }
}
