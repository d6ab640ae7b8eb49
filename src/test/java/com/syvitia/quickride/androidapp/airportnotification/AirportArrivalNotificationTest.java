/*
 * Calls the airport notification helper three times against Robolectric's shadow notification
 * manager. The first call posts a notification whose tap intent is inspected. The second call,
 * after clearing, must post nothing for the same airport and kind. The third call, with the
 * pre-booking kind, posts again. Each call uses a new helper object, so the repeat suppression is
 * kept somewhere other than the helper instance.
 */
package com.syvitia.quickride.androidapp.airportnotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.domain.model.TaxiAirportLocationConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Airport arrival: entering an airport shows a "book a taxi" notification that opens the home screen to book; it is not repeated within six hours. */
@RunWith(RobolectricTestRunner.class)
public class AirportArrivalNotificationTest {

    @Test
    public void arrivingAtAnAirportOffersATaxiOnceWithinTheCooldown() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        TaxiAirportLocationConfig airport = new TaxiAirportLocationConfig();
        airport.setId("BLR1");
        airport.setCityName("Bangalore");

        new AirportArrivalNotification().displayAirportArrivalNotification(app, airport, AirportArrivalNotification.BOOK_AIRPORT_TRIP, null);
        // getNotification finds the notification by id, so the helper must have posted it under
        // 3177. shadowOf on the PendingIntent then exposes the Intent it wraps, so its target and
        // extra can be checked.
        Notification shown = notifications.getNotification(3177);
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(QuickRideHomeActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra(AirportArrivalNotification.BOOK_TAXI_FOR_AIRPORT_LOCATION_ACTION, false));

        // Clearing the posted notifications first makes the size check below count only what the
        // repeat call posts.
        manager.cancelAll();
        // This uses the same airport and kind on a fresh helper object, and nothing is posted, so
        // the suppression is remembered across instances.
        new AirportArrivalNotification().displayAirportArrivalNotification(app, airport, AirportArrivalNotification.BOOK_AIRPORT_TRIP, null);
        assertEquals(0, notifications.size());

        // A different kind for the same airport is not held back by the earlier notification.
        new AirportArrivalNotification().displayAirportArrivalNotification(app, airport, AirportArrivalNotification.PRE_BOOK_AIRPORT_TRIP, null);
        assertEquals(1, notifications.size());
    }
}
