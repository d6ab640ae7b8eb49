/*
 * Handles the response to a matched taxi group lookup. When the group has joined passengers, it
 * builds a passenger ride from the taxi passenger's times, addresses, coordinates, route and
 * distance. It wraps that ride in a taxi ride invite priced from the group, then navigates the
 * fragment to the group detail screen with all three objects. Otherwise, and on failure, it only
 * logs.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.Date;

public final class TaxiRideInviteCallback implements RetrofitResponseListener {
    public final long userId;
    public final QuickRideFragment fragment;

    public TaxiRideInviteCallback(long userId, QuickRideFragment fragment, TaxiRidePassenger passenger) {
        this.passenger = passenger;
        this.userId = userId;
        this.fragment = fragment;
    }

    public final TaxiRidePassenger passenger;

    @Override
    public void failed(Throwable t) {
        // Failures are logged together with the throwable and are not passed on to the fragment.
        ErrorLogger.logError("getMatchedTaxiRideGroupForLocAndNavigateToTaxiRouteView failed", t,
                "com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils");
    }

    @Override
    public void success(Object o) {
        // A response of another type throws ClassCastException here; null passes the cast and
        // takes the logging branch.
        MatchedTaxiRideGroup matchedTaxiRideGroup = (MatchedTaxiRideGroup) o;
        if (matchedTaxiRideGroup != null && !NullSafeCollections.isEmpty(matchedTaxiRideGroup.getJoinedPassengers())) {
            PassengerRide passengerRide = new PassengerRide();
            passengerRide.setUserId(userId);
            // A pickup time of 0 falls back to the start time for both time fields: pickup 1700
            // with start 1500 gives 1700, while pickup 0 gives 1500.
            if (passenger.getPickupTimeMs() != 0) {
                passengerRide.setStTime(passenger.getPickupTimeMs());
                passengerRide.setStartTime(new Date(passenger.getPickupTimeMs()));
            } else {
                passengerRide.setStTime(passenger.getStartTimeMs());
                passengerRide.setStartTime(new Date(passenger.getStartTimeMs()));
            }
            passengerRide.setStartAddress(passenger.getStartAddress());
            passengerRide.setEndAddress(passenger.getEndAddress());
            passengerRide.setStartLatitude(passenger.getStartLat());
            passengerRide.setStartLongitude(passenger.getStartLng());
            passengerRide.setEndLatitude(passenger.getEndLat());
            passengerRide.setEndLongitude(passenger.getEndLng());
            passengerRide.setRoutePathPolyline(passenger.getRoutePolyline());
            passengerRide.setDistance(passenger.getDistance());

            // The user name is set only when the cache exists; otherwise the ride carries no user
            // name.
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if (userDataCache != null) {
                passengerRide.setUserName(userDataCache.getCurrentUser().getName());
            }
            // The taxi side supplies the group, user and passenger ids; the ride side supplies its
            // user id, id, route, distance and start time, all read back from passengerRide.
            TaxiRideInvite rideInvite =
                    new TaxiRideInvite(passenger.getTaxiGroupId(), passenger.getUserId(),
                            passenger.getId(), "Taxi", passengerRide.getUserId(), passengerRide.getId(),
                            "Passenger", passengerRide.getRoutePathPolyline(), passengerRide.getDistance(), passengerRide.getStTime());
            rideInvite.setFromLat(passengerRide.getStartLatitude());
            rideInvite.setFromLng(passengerRide.getStartLongitude());
            rideInvite.setToLat(passengerRide.getEndLatitude());
            rideInvite.setToLng(passengerRide.getEndLongitude());
            rideInvite.setNoOfSeats(passengerRide.getNoOfSeats());
            // The fare bounds and the fixed fare reference come from the matched group, not from
            // the passenger.
            rideInvite.setMinFare(matchedTaxiRideGroup.getMinPoints());
            rideInvite.setMaxFare(matchedTaxiRideGroup.getMaxPoints());
            rideInvite.setFixedFareRefId(matchedTaxiRideGroup.getFixedFareRefId());
            Bundle bundle = new Bundle();
            // putSerializable requires each value to be Serializable, so these three model classes
            // must implement it.
            bundle.putSerializable("TAXI_RIDE_INVITE", rideInvite);
            bundle.putSerializable("PASSENGER_RIDE", passengerRide);
            bundle.putSerializable("MATCHED_TAXI_RIDE_GROUP", matchedTaxiRideGroup);

            fragment.navigate(R.id.action_global_matchedTaxiRideGroupDetailViewFragment, bundle, 0);
        } else {
            // Reached for a null group or an empty joined list; the passenger enters the message
            // through its toString.
            Log.d("com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils",
                    "Matched taxi ride group not match " + passenger);
        }
    }
}
