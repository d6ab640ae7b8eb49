/*
 * Builds the ongoing-ride notification for a passenger whose rider has started, and checks its
 * title, subtitle and two action labels. The passenger ride and the rider ride are linked through
 * 902, which is both the passenger ride's ride id and the rider ride's id inside the detail info.
 */
package com.syvitia.quickride.androidapp.rideview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ServiceNotificationDataHelperTest {

    @Test
    public void aPassengerWhoseRiderHasStartedIsToldToBeReadyAndOfferedCallAndCheckIn() {
        // Start and pickup are ten minutes ahead. The title is checked only up to its fixed
        // prefix, because the text after it depends on this time.
        Date start = new Date(System.currentTimeMillis() + 10 * 60_000L);
        PassengerRide passengerRide = new PassengerRide(9000L, "Home", 12.90, 77.60, "Office", 12.97, 77.75, start, null, false, false);
        passengerRide.setId(901);
        passengerRide.setRideId(902);
        passengerRide.setStatus("Scheduled");
        passengerRide.setRiderName("ravi kumar");
        passengerRide.setPickupTime(start);
        RiderRide riderRide = new RiderRide();
        riderRide.setId(902);
        riderRide.setUserId(7000);
        riderRide.setStatus("Started");
        RideDetailInfo detail = new RideDetailInfo(902);
        detail.setRiderRide(riderRide);

        ServiceNotificationInfo shown = new ServiceNotificationDataHelper().buildNotificationInfo(RuntimeEnvironment.getApplication(), passengerRide, detail);
        assertTrue(shown.getTitle(), shown.getTitle().startsWith("Ride Started, Pick up at "));
        // The rider name is stored in lower case and expected with each word capitalised. "Home"
        // is the first address given to the passenger ride.
        assertTrue(shown.getSubTitle(), shown.getSubTitle().startsWith("Ravi Kumar will pick you from Home"));
        assertEquals("CALL", shown.getAction1());
        assertEquals("CHECK IN", shown.getAction2());
    }
}
