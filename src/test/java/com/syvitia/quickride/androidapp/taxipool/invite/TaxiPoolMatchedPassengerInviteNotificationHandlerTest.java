/*
 * Tests the handler picked for taxi pool invite notifications and the one for the pool unjoin
 * notification. The first test seeds the active rides cache with one Requested passenger ride,
 * 301, and shows an invite for that ride qualifies for display while one for ride 302, which the
 * cache does not hold, does not; it also checks the Accept action and that a server response
 * rewrites the invite stored in the notification. The second follows the unjoin notification's
 * negative action through the action handler to a navigate call, captured by overriding navigate
 * on a bare fragment.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.notification.NotificationHandlerFactory;
import com.syvitia.quickride.androidapp.notification.TaxiInviteResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaxiPoolMatchedPassengerInviteNotificationHandlerTest {

    /**
     * Builds an invite notification from ride 71 to the given ride; the invite id is derived from
     * the ride id, so 301 gives inv-301. The invite is serialized into the notification's JSON
     * payload, which is what the handler reads.
     */
    private static UserNotification inviteNotification(long invitedRideId, String status) {
        TaxiRideInvite invite = new TaxiRideInvite();
        invite.setId("inv-" + invitedRideId);
        invite.setInvitingRideId(71);
        invite.setInvitedRideId(invitedRideId);
        invite.setStatus(status);
        UserNotification notification = new UserNotification();
        notification.setType("NOT_TAXI_INVITE");
        notification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(invite));
        return notification;
    }

    @Test
    public void aTaxiPoolInviteShowsWhileTheInvitedRideWaitsAndTakesTheServersLatestState() {
        Context app = RuntimeEnvironment.getApplication();
        // Starts a rides cache session for user 9000, the owner of the ride below, before any ride
        // is added.
        MyActiveRidesCache.newUserSession("9000", app);
        // The ride starts an hour from now (3,600,000 ms) and is expected to end 30 minutes
        // (1,800,000 ms) after that, so it is still upcoming when the check runs.
        Date start = new Date(System.currentTimeMillis() + 3_600_000L);
        PassengerRide waiting = new PassengerRide(9000L, "Home", 12.90, 77.60, "Office", 12.97, 77.75, start, null, false, false);
        waiting.setId(301);
        waiting.setStatus("Requested");
        waiting.setExpectedEndTime(new Date(start.getTime() + 1_800_000L));
        MyActiveRidesCache.getRidesCacheInstance().addNewRide(waiting);

        List<Boolean> shown = new ArrayList<>();
        // The qualification answer comes through a callback, so each one is appended to shown in
        // call order.
        RetrofitResponseListener<Boolean> display = new RetrofitResponseListener<Boolean>() {
            @Override public void success(Boolean qualified) { shown.add(qualified); }
            @Override public void failed(Throwable error) { }
        };
        UserNotification notification = inviteNotification(301, "RECEIVED");
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
        // The same handler instance is reused for the second notification, which has the same
        // type.
        handler.isNotificationQualifiedToDisplay(notification, app, false, display);
        handler.isNotificationQualifiedToDisplay(inviteNotification(302, "RECEIVED"), app, false, display);
        // true for ride 301, which the cache holds as Requested, and false for ride 302, which it
        // does not hold.
        assertEquals(List.of(true, false), shown);
        assertEquals("Accept", handler.getPositiveActionNameWhenApplicable(notification, app));

        // Two separate copies are parsed from the stored JSON: this one, set to CANCELLED, plays
        // the server's answer, and the next is the invite the listener is built with.
        TaxiRideInvite latest = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, notification.getMsgObjectJson());
        latest.setStatus("CANCELLED");
        new TaxiInviteResponseListener(notification, ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, notification.getMsgObjectJson()))
                .success(latest);
        // Parsing the notification again shows the listener wrote the server's CANCELLED invite
        // back into its JSON payload.
        assertEquals("CANCELLED", ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, notification.getMsgObjectJson()).getStatus());
    }

    /** View on the offer to go exclusive, after another passenger left the shared taxi, opens the trip the notification names. */
    @Test
    public void viewOnAnUnjoinNotificationOpensTheTripItNames() {
        Context app = RuntimeEnvironment.getApplication();
        UserNotification notification = new UserNotification();
        notification.setId(8401);
        notification.setType("NOT_TYPE_TAXI_POOL_USER_UNJOIN");
        // The trip id is sent as the JSON string 8402 and must still come out as the long 8402.
        notification.setMsgObjectJson("{\"taxiRidePassengerId\":\"8402\"}");
        NotificationHandler handler = NotificationHandlerFactory.getNotificationHandler(notification);
        // The bundle is built for whatever name the negative action has, so the test does not
        // depend on the label text.
        Bundle bundle = handler.getBundleForNotificationAction(notification, handler.getNegativeActionNameWhenApplicable(notification, app));
        List<Long> opened = new ArrayList<>();
        // The override records the TAXI_TRIP_ID argument instead of moving to another screen.
        QuickRideFragment screen = new QuickRideFragment() {
            @Override
            public void navigate(int navigationId, Bundle args, int requestCode) {
                opened.add(args.getLong("TAXI_TRIP_ID"));
            }
        };
        // handleAction must call navigate exactly once, with trip 8402.
        NotificationHandlerFactory.getNotificationActionHandler(notification, bundle, screen).handleAction();
        assertEquals(List.of(8402L), opened);
    }
}
