/*
 * Runs NotificationStore against its database. A new notification with the same group name and
 * value replaces the earlier one. Notifications that require an action count as pending. The
 * stored entries and the pending count survive a reload from the database until a notification is
 * deleted.
 */
package com.syvitia.quickride.androidapp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvitia.quickride.domain.model.notification.UserNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationStoreTest {

    /**
     * An action-required ride notification whose group value decides which earlier notification it
     * replaces.
     */
    private static UserNotification pending(int id, String groupValue) {
        UserNotification notification = new UserNotification();
        notification.setId(id);
        notification.setType("RE_RIDER_TO_START_RIDE");
        notification.setTitle("Start your ride");
        notification.setGroupName("RIDE");
        notification.setGroupValue(groupValue);
        notification.setIsActionRequired(true);
        return notification;
    }

    @Test
    public void aNewNotificationReplacesItsGroupCountsAsPendingAndSurvivesAReloadUntilDeleted() {
        NotificationStore store = new NotificationStore(RuntimeEnvironment.getApplication());
        // Emptied first, so entries left by other tests do not change the counts.
        store.removeAllNotifications(RuntimeEnvironment.getApplication());
        store.saveNewNotification(pending(1, "ride-10"));
        store.saveNewNotification(pending(2, "ride-10"));
        store.saveNewNotification(pending(3, "ride-20"));
        // Notification 2 shares group value ride-10 with 1 and replaces it, while 3 sits in
        // ride-20 alone, which leaves two pending.
        assertNull(store.getNotification(1));
        assertEquals(2, store.getActionPendingNotificationCount());
        assertEquals(2, store.getActionPendingNotifications(RuntimeEnvironment.getApplication()).size());

        // Reloading shows that the replacement and the pending flags were stored in the database,
        // not only held in memory.
        store.loadNotificationsFromDatabase();
        assertEquals(2, store.getAllNotifications().size());
        assertEquals("Start your ride", store.getNotification(2).getTitle());
        assertEquals(2, store.getActionPendingNotificationCount());

        // Deleting and then reloading shows the delete reached the database, leaving notification
        // 3 as the one pending.
        store.deleteNotification(2);
        store.loadNotificationsFromDatabase();
        assertNull(store.getNotification(2));
        assertEquals(1, store.getActionPendingNotificationCount());
    }
}
