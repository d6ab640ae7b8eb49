/*
 * Drives the success path of rejecting a taxi pool invite by handing a SUCCESS result straight to
 * the reject callback. The invite is placed in the invite cache and a matching notification saved
 * in the notification store first, so the test can see the callback mark the invite REJECTED, drop
 * it from the invited ride's active invites and delete notification 91. The listener records each
 * outcome in a list, which is polled while the main looper is drained.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.GsonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RejectTaxiRideInviteRetrofitTest {

    @Test
    public void rejectingAnInviteMarksItRejectedClearsItsNotificationAndReportsANetworkFailure() throws Exception {
        // The activity is created and given the app theme before it serves as the context for the
        // cache, the store and the request.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        TaxiRideInvite invite = new TaxiRideInvite();
        invite.setId("inv-9");
        invite.setInvitingRideId(71);
        invite.setInvitedRideId(309);
        invite.setStatus("RECEIVED");
        // Putting the invite object into invitesById means the status assertion below reads the
        // same instance the callback changes.
        TaxiInviteCache.getInstance(activity).invitesById.put("inv-9", invite);
        NotificationStore store = NotificationStore.getInstance(activity);
        // The store is emptied first, so notification 91 is the only one present and its removal
        // is clear.
        store.removeAllNotifications(activity);
        UserNotification notification = new UserNotification();
        notification.setId(91);
        notification.setType("NOT_TAXI_INVITE");
        notification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(invite));
        store.saveNewNotification(notification);

        List<String> outcomes = new ArrayList<>();
        RejectTaxiRideInviteRetrofit reject = new RejectTaxiRideInviteRetrofit("inv-9", activity, new RejectTaxiRideInviteRetrofit.RejectTaxiRideInviteListener() {
            @Override public void rejectTaxiRideInviteSuccess(String inviteId) { outcomes.add("rejected " + inviteId); }
            @Override public void rejectTaxiRideInviteFailed(String inviteId, Throwable throwable) { outcomes.add("failed " + inviteId); }
        });
        // Calling onSuccess directly replaces the server's reply to the reject; the cache and
        // store updates are asserted right after it, with no looper run, so they happen within
        // this call.
        new RejectTaxiRideInviteCallback(reject).onSuccess(new QRServiceResult("SUCCESS", null));
        assertEquals("REJECTED", invite.getStatus());
        assertTrue(TaxiInviteCache.getInstance(activity).getActiveTaxiInvitationsForRide(309).isEmpty());
        assertNull(store.getNotification(91));

        // Polls up to 100 rounds with 100 ms sleeps, about 10 seconds in all, draining the main
        // looper each round until two outcomes have arrived.
        for (int i = 0; i < 100 && outcomes.size() < 2; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Both outcomes are expected, in this order: the reject reported for inv-9, then a failure
        // for the same invite delivered later through the looper.
        assertEquals(List.of("rejected inv-9", "failed inv-9"), outcomes);
    }
}
