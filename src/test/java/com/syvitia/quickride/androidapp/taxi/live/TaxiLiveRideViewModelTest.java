/*
 * Checks that the live ride view model, given a trip id in its argument bundle, takes the
 * passenger details saved in the trip cache under that id and derives its status flags from them.
 * The flags follow the held passenger object, so a status set on that same object after loading
 * shows in the next flag read.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaxiLiveRideViewModelTest {

    /** The live trip screen loads its trip from the cache and follows it from driver allotted to started. */
    @Test
    public void liveTripFollowsTheTripFromAllottedToStarted() {
        TaxiRidePassenger passenger = new TaxiRidePassenger();
        passenger.setId(41);
        passenger.setStatus("DriverEnRoutePickup");
        TaxiRideGroup group = new TaxiRideGroup();
        group.setId(410);
        group.setStatus("Allotted");
        TaxiRidePassengerDetails details = new TaxiRidePassengerDetails();
        details.setTaxiRidePassenger(passenger);
        details.setTaxiRideGroup(group);
        // The details are saved under id 41 before the view model exists, and the bundle below
        // carries the same 41, so the assertSame shows the view model holds this exact cached
        // object.
        TaxiTripCache.getInstance().saveTaxiRidePassengerDetails(41, details);

        TaxiLiveRideViewModel liveRide = new TaxiLiveRideViewModel();
        Bundle args = new Bundle();
        args.putLong(TaxiLiveRideViewModel.FLD_TAXI_TRIP_ID, 41);
        liveRide.setInputParams(args);
        assertSame(details, liveRide.getTaxiRidePassengerDetailLiveData().getValue().getData());
        // Group status Allotted with passenger status DriverEnRoutePickup gives allotted and
        // driver started, but not taxi started.
        assertTrue(liveRide.isTaxiAllotted());
        assertTrue(liveRide.isDriverStarted());
        assertFalse(liveRide.isTaxiStarted());

        // Only the loaded passenger object is changed, with no new cache write, yet isTaxiStarted
        // turns true and isTaxiPending is false.
        passenger.setStatus("Started");
        assertTrue(liveRide.isTaxiStarted());
        assertFalse(liveRide.isTaxiPending());
    }
}
