/*
 * Exercises TaxiBookingViewModel's regular taxi setup: a default schedule is built from a pickup
 * time, then checked for a duplicate among TaxiTripCache's active regular rides.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TaxiBookingViewModelTest {

    /** Regular taxi booking: a weekday schedule by default, and a duplicate of an active regular taxi is caught. */
    @Test
    public void regularTaxiDefaultsToWeekdaysAndDetectsAnExistingOne() {
        TaxiBookingViewModel viewModel = new TaxiBookingViewModel();
        // The pickup is one day ahead. Each weekday field must hold this time in milliseconds, and
        // the weekend fields must hold 0.
        Date pickup = new Date(System.currentTimeMillis() + 86400000L);
        viewModel.checkAndCreateDefaultRegularTaxiRide(pickup);
        RegularTaxiRide regular = viewModel.getRegularTaxiRide();
        assertEquals(pickup.getTime(), regular.getMonday());
        assertEquals(pickup.getTime(), regular.getFriday());
        assertEquals(0, regular.getSaturday());
        assertEquals(0, regular.getSunday());

        viewModel.pickupLocation = new Location(12.9716, 77.5946, "MG Road");
        viewModel.dropLocation = new Location(12.9352, 77.6245, "Koramangala");
        // The shared cache list is replaced with an empty one, so no duplicate can be found.
        TaxiTripCache.getInstance().activeRegularTaxiRides = new ArrayList<>();
        assertFalse(viewModel.isDuplicateRegularTaxi());

        // Its start lies within about 160 metres of the pickup and its end within about 90 metres
        // of the drop. Only the id and coordinates are set, and that is enough for a match here.
        RegularTaxiRide existing = new RegularTaxiRide();
        existing.setId(5);
        existing.setStartLat(12.9730);
        existing.setStartLng(77.5950);
        existing.setEndLat(12.9360);
        existing.setEndLng(77.6240);
        TaxiTripCache.getInstance().activeRegularTaxiRides.add(existing);
        assertTrue(viewModel.isDuplicateRegularTaxi());
    }
}
