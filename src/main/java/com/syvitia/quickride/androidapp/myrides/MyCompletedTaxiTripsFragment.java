/*
 * Shows closed taxi trips in the completed-rides screen. loadClosedRides reads closed taxi
 * passengers from TaxiTripCache without waiting, sets the no-rides layout from a carpool count of
 * zero and the taxi count, shows the taxi list with an empty carpool list, then closes the
 * progress dialog. receiveClosedRides is empty, so closed carpool ride maps sent here are ignored.
 */
package com.syvitia.quickride.androidapp.myrides;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MyCompletedTaxiTripsFragment extends MyRidesCompletedFragment{


    @Override
    public void loadClosedRides() {
        List<TaxiRidePassenger> taxiRidePassengers = TaxiTripCache.getInstance().getClosedTaxiRidePassengers();
        // The first argument is zero because no carpool rides are listed here; only taxi trips
        // count.
        checkAndDisplayNoRidesLayout(0, taxiRidePassengers.size());
        displayListData(Collections.emptyList(), taxiRidePassengers);
        closeProgressDialog();
    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> riderRideMap, Map<Long, PassengerRide> passengerRideMap, Map<Long, RegularRiderRide> regularRiderRideMap, Map<Long, RegularPassengerRide> regularPassengerRideMap) {

    }
}
