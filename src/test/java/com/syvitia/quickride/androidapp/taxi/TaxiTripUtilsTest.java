/*
 * Checks the driver-search countdown that TaxiTripUtils gives for a booking that starts three
 * minutes from now.
 */
package com.syvitia.quickride.androidapp.taxi;

import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaxiTripUtilsTest {

    /** The driver-search countdown: a booking three minutes away gets five minutes, on every call. */
    @Test
    public void allocationCountdownGivesFiveMinutesLeftOnFirstAndLaterCalls() {
        TaxiRidePassenger passenger = new TaxiRidePassenger();
        passenger.setId(501);
        // The start is set three minutes ahead, yet the expected countdown is five minutes, that
        // is 300 seconds.
        passenger.setStartTimeMs(System.currentTimeMillis() + 3 * 60000L);
        TaxiRidePassengerDetails details = new TaxiRidePassengerDetails();
        details.setTaxiRidePassenger(passenger);

        long first = TaxiTripUtils.getAllocationProgressTimeInSeconds(details);
        // A second call on the same details must give the same five minutes again, not a smaller
        // or reset figure.
        long second = TaxiTripUtils.getAllocationProgressTimeInSeconds(details);
        // The 298 to 300 range allows for clock time passing between setting the start and each
        // call.
        assertTrue("first call " + first, first >= 298 && first <= 300);
        assertTrue("second call " + second, second >= 298 && second <= 300);
    }
}
