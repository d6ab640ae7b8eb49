/*
 * Feeds a push bundle straight to QuickRideGCMIntentService.processBundle for a signed-in user. It
 * then checks that the push was stored once in NotificationStore with its title and unique id, and
 * posted once to the tray with that title.
 */
package com.syvitia.quickride.androidapp.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickRideGCMIntentServiceTest {

    @Test
    public void aPushForTheSignedInUserIsStoredAndShownInTheTray() {
        Application app = RuntimeEnvironment.getApplication();
        // Storing a logged-in user id makes the service handle the push as belonging to the
        // signed-in user.
        SharedPreferencesHelper.storeLoggedInUserId(app, "9000");
        // Emptied first so that the single-entry assertions hold.
        NotificationStore.getInstance(app).removeAllNotifications(app);
        QuickRideGCMIntentService service = Robolectric.buildService(QuickRideGCMIntentService.class).create().get();
        Bundle push = new Bundle();
        push.putString("Type", "NOT_TYPE_MESSAGE_TO_USERS");
        push.putString("Title", "Ride offer");
        push.putString("Description", "Share your ride today");
        push.putString("Unique_Id", "4242");
        push.putString("Time", String.valueOf(System.currentTimeMillis()));
        // processBundle is called directly, bypassing message delivery; idling the main looper
        // then runs any work it posted.
        service.processBundle(push);
        ShadowLooper.idleMainLooper();

        // Unique_Id was sent as the string "4242" and is read back as the long 4242.
        List<UserNotification> stored = SortingUtils.sortNotificationsInDescendingOrder(asList(NotificationStore.getInstance(app)));
        assertEquals(1, stored.size());
        assertEquals("Ride offer", stored.get(0).getTitle());
        assertEquals(4242L, stored.get(0).getUniqueId());
        List<Notification> tray = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, tray.size());
        assertEquals("Ride offer", String.valueOf(tray.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    /**
     * Copies the store's notifications into a list by index with valueAt, so they can be sorted.
     */
    private static List<UserNotification> asList(NotificationStore store) {
        List<UserNotification> list = new java.util.ArrayList<>();
        for (int i = 0; i < store.getAllNotifications().size(); i++) list.add(store.getAllNotifications().valueAt(i));
        return list;
    }
}
