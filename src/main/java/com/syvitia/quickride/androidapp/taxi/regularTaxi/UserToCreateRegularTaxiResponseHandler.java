/*
 * Handles the user acting on a create-regular-taxi notification by opening the taxi booking screen
 * with the notification's data. Each field of the JSON message object is copied into a Bundle, the
 * cached closed trip for its id is added when present, and a booking context marker is set. The
 * handler then navigates to the home page and next to the booking page.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;
import java.util.Set;

public class UserToCreateRegularTaxiResponseHandler extends NotificationActionHandler {

    public final String logTag = UserToCreateRegularTaxiResponseHandler.class.getName();

    public UserToCreateRegularTaxiResponseHandler(Bundle parameters, QuickRideFragment quickRideFragment) {
        super(parameters, quickRideFragment);
    }

    @Override
    public void handleAction() {
        Log.e(logTag, "handleAction");
        super.handleAction();
        try {
            String messageObjectStr = this.messageParams.getString("MsgObject");
            Bundle bundle = new Bundle();
            Map map = (Map) ParsingUtils.getObjectForJsonString(Map.class, messageObjectStr);
            if (map != null) {
                Set<String> keys = map.keySet();
                for (String key : keys) {
                    // Each value is cast to String, so a non-string field throws and the catch
                    // below skips navigation.
                    bundle.putString(key, (String) map.get(key));
                }
                long id = Long.parseLong((String) map.get("id"));
                TaxiTripCache cache = TaxiTripCache.getInstance();
                TaxiRidePassenger passenger = cache.getClosedTaxiTrip(id);
                if (passenger != null) {
                    bundle.putSerializable("FLD_TAXI_PASSENGER_RIDE", passenger);
                }
                // Tells the booking screen that it was opened to create a regular taxi ride.
                bundle.putString("BOOKING_CONTEXT", "contextCreateRegularTaxi");
            }

            // Home is opened first with an empty Bundle, then the booking page with the collected
            // data; if the message object parsed to null, the booking page still opens with an
            // empty Bundle.
            fragment.navigate(R.id.action_global_taxiHomePageFragment, new Bundle(), 0);
            fragment.navigate(R.id.action_global_taxiBookingFragment, bundle, 0);
        } catch (Throwable t) {
            Log.e(logTag, "On create of UserToCreateRegularTaxiResponseHandler failed", t);
        }
    }
}
