/*
 * Checks the handler that NotificationHandlerFactory picks for the driver-cancelled notification
 * type. The test checks the handler's destination, and reads its bundle back through
 * TaxiLiveRideViewModel.setInputParams.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaxiDriverCancelledNotificationHandlerTest {

    /** "Driver cancelled" opens the live taxi screen on that trip; without a trip id it falls back to the default. */
    @Test
    public void driverCancelledNotificationOpensTheLiveTrip() {
        UserNotification notification = new UserNotification();
        notification.setType("NOT_TYPE_TAXI_DRIVER_CANCELLED");
        // The trip id is sent as the JSON string "31" but must reach the view model as the number
        // 31. The reason field is not checked.
        notification.setMsgObjectJson("{\"taxiRidePassengerId\":\"31\",\"reason\":\"Vehicle breakdown\"}");
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);

        // With a trip id present, the notification leads to the live taxi screen.
        assertEquals(R.id.taxiLiveRideFragment, handler.getNavigationDestination(notification));
        TaxiLiveRideViewModel liveRide = new TaxiLiveRideViewModel();
        liveRide.setInputParams(handler.getBundleForNotification(notification));
        assertEquals(31, liveRide.taxiTripId);

        // Without a passenger id, the destination must equal the one a plain NotificationHandler
        // gives for the same notification.
        notification.setMsgObjectJson("{}");
        assertEquals(new NotificationHandler().getNavigationDestination(notification), handler.getNavigationDestination(notification));
    }
}
