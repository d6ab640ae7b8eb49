/*
 * Keeps the signed-in user's notifications in an in-memory SparseArray keyed by notification id,
 * mirrored in the SQLite "notifications" table through a shared NotificationDatabaseHelper,
 * together with a running count of notifications that still await an action. One process-wide
 * instance is created by getInstance. resumeUserSession fills memory from the table, and
 * saveNewNotification, deleteNotification and the removeOld... methods keep the map, the table
 * rows, the system tray and the counter in step. Every database access locks the helper object,
 * opens a connection and closes it in finally. Changes go to NotificationChangeListeners,
 * invitation arrivals and removals go to NewNotificationAlertListeners, and a server refresh runs
 * whenever the app becomes visible.
 */
package com.syvitia.quickride.androidapp.notification;

import androidx.work.WorkManager;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;

import com.syvitia.quickride.androidapp.ApplicationVisibilityStatusChangeListener;
import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.event.GettingPendingEventUpdateRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.ScheduleNotificationUpdateWorkersAsyncTask;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.invite.GetTaxiRideInviteForInviteIdRetrofit;
import com.syvitia.quickride.androidapp.taxipool.invite.TaxiInviteCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.product.modal.ProductNotificationData;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.MainThreadTaskExecutor;
import unnamed.NotificationDatabaseHelper;

/**
 * Implements the visibility listener so that, once refreshDataOnAppReopen registers it under the
 * key NOTIFICATION_STORE, the app coming to the foreground fetches pending notifications from the
 * server; the other three callbacks do nothing.
 */
public class NotificationStore implements ApplicationVisibilityStatusChangeListener {

    public final String logTag = NotificationStore.class.getName();

    /**
     * Set lazily by getInstance and read by getInstanceIfExists; it stays null until the first
     * getInstance call.
     */
    public static NotificationStore sharedInstance;
    /**
     * Keyed by notification id, so at most one entry exists per id. Every loop in this class skips
     * null values. loadNotificationsFromDatabase replaces the whole array, so a reference obtained
     * earlier from getAllNotifications no longer reflects later loads.
     */
    public SparseArray<UserNotification> notifications = new SparseArray<>();
    /**
     * Raw list whose entries are cast to NotificationChangeListener when notified. Adding does not
     * check for duplicates, so a listener added twice is called twice; removal takes out every
     * copy.
     */
    public final ArrayList notificationChangeListeners = new ArrayList();
    /**
     * Holds only one text-to-speech listener; addNotificationTTSListener replaces any earlier one
     * and removeNotificationTTsListener sets it back to null.
     */
    public NotificationTTSListener notificationTTSListener;
    /**
     * Number of loaded notifications that require an action not yet taken.
     * loadNotificationsFromDatabase recomputes it from the table, saveNewNotification raises it,
     * actionTakenForNotification, deleteNotification and removeNotificationFromList lower it, and
     * clearing the store sets it to zero.
     */
    public int actionPendingCount = 0;
    public final Context context;

    /**
     * removeOlderNotifications deletes CLOSED rows whose time is at least this many days old; with
     * 1, a CLOSED row stamped 25 hours ago is deleted and one stamped 23 hours ago is kept.
     */
    public final int retentionDays = 1;
    public static final String TAG_MY_NOTIFICATION_WORK = "notifwork";
    /**
     * Besides doing the SQL work, this object is the monitor that every database block in the
     * class synchronizes on. Several methods fetch it again from the context when it is null.
     */
    public NotificationDatabaseHelper databaseHelper = null;
    /**
     * Listeners told when an invitation notification arrives or is removed;
     * addNewNotificationAlertListener rejects nulls and duplicates.
     */
    public ArrayList<NewNotificationAlertListener> newNotificationAlertListeners = new ArrayList<>();

    /**
     * The context given here is kept and later used for the notification service, WorkManager and
     * the worker scheduling task.
     */
    public NotificationStore(Context context) {
        this.databaseHelper = NotificationDatabaseHelper.getInstance(context);
        this.context = context;
    }

    /**
     * Synchronized on the class so two threads cannot each create an instance. The context is only
     * used on the first call; later calls ignore it and return the existing store.
     */
    public static synchronized NotificationStore getInstance(Context context) {
        if (sharedInstance == null)
            sharedInstance = new NotificationStore(context);
        return sharedInstance;
    }

    /**
     * Never creates the store; it returns null when getInstance has not run yet.
     */
    public static synchronized NotificationStore getInstanceIfExists() {
        return sharedInstance;
    }

    /**
     * Builds a fresh map from the table, newest time first, keeping only rows whose status is
     * neither EXPIRED nor CLOSED. It then counts pending-action rows with a second query and
     * stores that count. Listeners are told only after the helper lock is released.
     */
    public final void loadNotificationsFromDatabase() {
        NotificationDatabaseHelper helper = this.databaseHelper;
        SparseArray<UserNotification> loadedNotifications = new SparseArray<>();
        String[] columns = {"id", "time", "type", "title", "priority", "groupName", "groupValue", "description",
                "actionrequired", "actionstatus", "actionParams", "iconUri", "uniqueId", "status", "msgClassName",
                "expiry", "sendFrom"};
        // The read closes the shared connection, so it takes the helper's lock like the writes.
        synchronized (helper) {
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            Cursor cursor = null;
            try {
                cursor = readableDatabase.query("notifications", columns, null, null, null, null, "time desc");
                // On an empty table moveToFirst fails and isAfterLast is already true, so the loop
                // is skipped and the store ends up with an empty map.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    UserNotification notification = helper.toNotification(cursor);
                    if (notification != null
                            && !notification.getStatus().equalsIgnoreCase("EXPIRED")
                            && !notification.getStatus().equalsIgnoreCase("CLOSED")) {
                        loadedNotifications.put(notification.getId(), notification);
                    }
                    cursor.moveToNext();
                }
            } catch (Exception e) {
                // The catch only logs, so a failure partway through leaves the notifications read
                // up to that point. Those are still installed below as the store's contents.
                Log.e(helper.logTag, "Reading notifications failed : ", e);
            } finally {
                if (cursor != null)
                    cursor.close();
                readableDatabase.close();
            }
            // The map is swapped in as a whole rather than merged, so entries added to memory but
            // not present in the table disappear here.
            this.notifications = loadedNotifications;

            // A second connection is opened after the first has been closed. The count is taken in
            // SQL rather than from the loaded map. Action flags are compared as '1' and '0', which
            // matches the boolean that actionTakenForNotification writes.
            SQLiteDatabase countDatabase = this.databaseHelper.getReadableDatabase();
            Cursor countCursor = null;
            int count;
            try {
                countCursor = countDatabase.rawQuery("SELECT * from notifications WHERE actionrequired = '1' and actionstatus = '0' and status!='EXPIRED'and status!='CLOSED'",
                        null);
                // getCount on the SELECT * cursor gives the number of matching rows. If the query
                // throws, the count becomes 0 instead of keeping the previous value.
                count = countCursor.getCount();
            } catch (Exception e) {
                count = 0;
            } finally {
                if (countCursor != null)
                    countCursor.close();
                countDatabase.close();
            }
            this.actionPendingCount = count;
        }

        notifyNotificationListChangeListeners();
    }

    /**
     * Marks one loaded notification as acted on. It updates the in-memory flag and the tray first,
     * then writes actionstatus to the row, then notifies listeners. Unknown ids, notifications
     * that need no action and ones already acted on return early, so the counter drops at most
     * once per notification.
     */
    public void actionTakenForNotification(int notificationId) {
        Log.d(logTag, "actionTakenForNotification :" + notificationId);
        UserNotification notification = notifications.get(notificationId);
        if (notification == null)
            return;

        if (!notification.getIsActionRequired() || notification.getIsActionTaken())
            return;

        notification.setIsActionTaken(true);
        removeNotificationFromSystemNotificationTray(notification.getId());
        actionPendingCount--;

        NotificationDatabaseHelper helper = this.databaseHelper;
        // Database reads and writes in this class lock the helper, so one method's use and close
        // cannot interleave with another's.
        synchronized (helper) {
            Log.d(helper.logTag, "update Notification Action Taken where notification ID :" + notificationId);
            ContentValues values = new ContentValues(1);
            // ContentValues binds a Boolean as 1, so the row no longer matches the actionstatus =
            // '0' condition of the pending count in loadNotificationsFromDatabase.
            values.put("actionstatus", Boolean.TRUE);
            // The id is an int, so concatenating it yields a plain numeric condition such as id =
            // 17.
            String whereClause = "id = " + notificationId;
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            try {
                writableDatabase.update("notifications", values, whereClause, null);
            } catch (Exception e) {
                Log.e(helper.logTag, "updateNotificationActionTaken : ", e);
            } finally {
                writableDatabase.close();
            }
        }

        notifyNotificationListChangeListeners();

    }

    /**
     * The list is recreated if it is null. Null listeners and listeners already present are not
     * added.
     */
    public void addNewNotificationAlertListener(NewNotificationAlertListener newNotificationAlertListener){
        if(newNotificationAlertListeners == null){
            newNotificationAlertListeners = new ArrayList<>();
        }
        if(newNotificationAlertListener!= null && !newNotificationAlertListeners.contains(newNotificationAlertListener))
            newNotificationAlertListeners.add(newNotificationAlertListener);
    }

    /**
     * Scans the five received-invitation types for an invite that links the two rides in the
     * direction given by role. Example: role Rider, rideId 10, matchedUserRideId 20 matches an
     * invite with rideType Passenger, rideId 10 and passengerRideId 20. The Passenger role checks
     * the mirror case.
     */
    public boolean anyInvitationSentByMatchedUserForTheRide(long rideId, String role, long matchedUserRideId) {
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(notification.getType())
                    || "RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(notification.getType())) {
                RideInvite invite  = notification.getInvite();
                if(invite == null) {
                    // When the notification has no parsed invite yet, it is built from the message
                    // JSON and stored back on the notification with setInvite, so later scans by
                    // any of these methods skip the parse.
                    invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }

                if (invite == null)
                    continue;
                // && binds tighter than ||, so the condition is two complete alternatives, one for
                // each role; any other role string never matches.
                if ("Rider".equalsIgnoreCase(role) && "Passenger".equalsIgnoreCase(invite.getRideType()) && rideId == invite.getRideId() && matchedUserRideId == invite.getPassengerRideId()
                        || "Passenger".equalsIgnoreCase(role) && "Rider".equalsIgnoreCase(invite.getRideType()) && rideId == invite.getPassengerRideId() && matchedUserRideId == invite.getRideId())
                    return true;
            }

        }
        return false;
    }

    /**
     * Synchronized on the store. Each listener call is wrapped in its own try, so a listener that
     * throws is logged and the remaining listeners are still called. Each listener receives the
     * store's saved context.
     */
    public final synchronized void notifyNotificationListChangeListeners() {
        if (CollectionUtils.isEmpty(notificationChangeListeners)) {
            return;
        }
        for (int i = 0; i < notificationChangeListeners.size(); i++) {
            try {
                ((NotificationChangeListener) notificationChangeListeners.get(i))
                        .handleNotificationListChange(context);
            } catch (Throwable t) {
                Log.e(logTag, "Listener call back failed ", t);
            }
        }
    }

    /**
     * Asks the helper for the oldest notification time, deletes every row with exactly that time,
     * then drops the in-memory entries with the same time. It is called from saveNewNotification
     * to cap the store's size.
     */
    public final void removeOldestNotifications() {
        NotificationDatabaseHelper helper = this.databaseHelper;
        Date date;
        synchronized (helper) {
            date = helper.findOldestNotificationDate();
            if (date != null) {
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                // Compares the time column with the date in epoch milliseconds by equality, so all
                // rows sharing that exact millisecond are deleted together.
                String whereClause = "time = " + String.valueOf(date.getTime());
                try {
                    writableDatabase.delete("notifications", whereClause, null);
                } catch (Exception e) {
                    Log.e(helper.logTag, "Deleting old notifications failed : ", e);
                    // keep the in-memory notifications when the database delete failed
                    date = null;
                } finally {
                    writableDatabase.close();
                }
            }
        }
        if (date == null)
            return;

        // Runs backwards because removeNotificationFromList removes from the array during the
        // loop, and lower indices stay valid while higher ones are removed.
        for (int i = notifications.size() - 1; i >= 0; i--) {
            UserNotification notification = notifications.valueAt(i);
            if (notification != null && notification.getTime().equals(date))
                removeNotificationFromList(notification);
        }
    }

    /**
     * Speaks the message only when the user data cache exists and the logged-in user's
     * notification settings enable voice playback.
     */
    public void checkSettingsAndNotifyToNotificationTTSListener(String message) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(context);
        if (userDataCache != null) {
            if (userDataCache.getLoggedInUserNotificationSettings().getPlayVoiceForNotifications())
                notifyToNotificationTTSListener(message);
        }
    }

    /**
     * Tries cancelAll first. If that throws, it falls back to cancelling each loaded notification
     * by its id, which clears only what the store knows about.
     */
    public void clearAllNotificationsInNotificationManager(
            NotificationManager notificationManager) {
        try {
            notificationManager.cancelAll();
        } catch (Throwable th) {
            Log.e(logTag, "clearAllNotificationsInNotificationManager failed:", th);
            if (this.notifications == null || this.notifications.size() == 0)
                return;

            for (int i = 0; i < this.notifications.size(); i++) {
                UserNotification curNotification = this.notifications
                        .valueAt(i);
                if (curNotification != null) {
                    notificationManager.cancel(curNotification.getId());
                }

            }

        }
    }

    /**
     * Clears memory and the counter only. Table rows and the tray are left untouched and listeners
     * are not notified.
     */
    public void clearLocalMemoryOnSessionInitializationFailure() {
        notifications.clear();
        actionPendingCount = 0;
    }

    /**
     * Ends the session in this order: deletes all rows, clears the tray and memory, stops
     * listening for visibility changes, then cancels the notification refresh workers by tag and
     * by unique name. A WorkManager failure is only logged.
     */
    public synchronized void clearUserSession(Context context) {
        Log.i(logTag, "clear User Session");
        removeAllNotifications(context);

        unregisterFromVisibilityStatusListeners();

        Log.d(logTag, "Cancelling notification update workers");
        try {
            WorkManager workScheduler = WorkManager.getInstance(this.context);
            workScheduler.cancelAllWorkByTag("PeriodicNotificationRefreshTaskCreator");
            WorkManager.getInstance(this.context).cancelUniqueWork("ACTIVE_WORKER");
        } catch (Throwable t) {
            Log.e(logTag, "Error while cancelling notification update workers ", t);
        }
    }

    /**
     * Removes the listener registered in refreshDataOnAppReopen under the same key, so the app
     * becoming visible no longer triggers a server fetch.
     */
    private void unregisterFromVisibilityStatusListeners() {
        QuickRideLifecycleHandler.getInstance().removeApplicationVisibilityStatusChangeListener("NOTIFICATION_STORE");
    }

    /**
     * Removes a notification from the tray and from memory, adjusts the counter and notifies
     * listeners. It does not touch the table, so callers that want the row gone from later loads
     * first call updateStatusOfNotificationToClosed, as the removeOld... methods do.
     */
    public final synchronized void removeNotificationFromList(UserNotification userNotification) {
        removeNotificationFromSystemNotificationTray(userNotification.getId());
        // The counter is lowered only for notifications still awaiting action, which keeps it
        // equal to the pending entries left in memory.
        if (userNotification.getIsActionRequired() && !userNotification.getIsActionTaken())
            actionPendingCount--;
        notifications.remove(userNotification.getId());

        notifyNotificationListChangeListeners();
    }

    /**
     * Clears the tray entry even for ids not in memory. For a known id it marks the row CLOSED
     * rather than deleting it, adjusts the counter, removes the entry and notifies listeners.
     * removeOlderNotifications deletes the CLOSED row once it is older than retentionDays.
     */
    public synchronized void deleteNotification(int id) {
        Log.i(logTag, "deleting of notification : " + id);

        removeNotificationFromSystemNotificationTray(id);

        UserNotification userNotification = notifications.get(id);
        if (userNotification == null)
            return;
        updateStatusOfNotificationToClosed(id);

        if (userNotification.getIsActionRequired() && !userNotification.getIsActionTaken())
            actionPendingCount--;
        notifications.remove(id);

        notifyNotificationListChangeListeners();
    }

    /**
     * Returns a new list on every call. It includes non-expired, action-required notifications
     * whose status is RECEIVED or OPEN; notifications marked READ by
     * updateNotificationStatusToRead are left out.
     */
    public List<UserNotification> getActionPendingNotifications(Context ctxt) {
        if (this.notifications == null || this.notifications.size() == 0)
            return new ArrayList<>();

        List<UserNotification> actionPendingNotifications = new ArrayList<>();
        for (int i = 0; i < this.notifications.size(); i++) {
            UserNotification curNotification = this.notifications
                    .valueAt(i);
            if (curNotification == null || NotificationHandler.isNotificationExpired(curNotification))
                continue;

            if (curNotification.getIsActionRequired()) {
                if ("RECEIVED".equalsIgnoreCase(curNotification.getStatus()) || "OPEN".equalsIgnoreCase(curNotification.getStatus())) {
                    actionPendingNotifications.add(curNotification);
                }
            }
        }
        return actionPendingNotifications;
    }

    /**
     * Uses the same role-direction match as anyInvitationSentByMatchedUserForTheRide but over
     * three invitation types only. It returns the first matching invite's id in key order, or 0
     * when none matches.
     */
    public long getInvitationIdSentByMatchedUserForTheRide(long rideId, String role, long matchedUserRideId) {
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())) {
                RideInvite invite  = notification.getInvite();
                if(invite == null) {
                    invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }

                if (invite == null)
                    continue;
                if ("Rider".equalsIgnoreCase(role) && "Passenger".equalsIgnoreCase(invite.getRideType()) && rideId == invite.getRideId() && matchedUserRideId == invite.getPassengerRideId()
                        || "Passenger".equalsIgnoreCase(role) && "Rider".equalsIgnoreCase(invite.getRideType()) && rideId == invite.getPassengerRideId() && matchedUserRideId == invite.getRideId())
                    return invite.getId();
            }

        }
        return 0L;
    }

    /**
     * Returns the first matching invite in key order, or null. Besides the two role-direction
     * cases, a Rider also matches a Taxi-type invite on its own rideId whose passengerRideId
     * equals either matchedUserRideId or alterMatchedRideId.
     */
    public RideInvite getInvitationSentByMatchedUserForTheRide(long rideId, String role, long matchedUserRideId, long alterMatchedRideId) {
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())) {
                RideInvite invite = notification.getInvite();
                if(invite== null) {
                    invite  = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }

                if (invite == null)
                    continue;
                if ("Rider".equalsIgnoreCase(role) && "Passenger".equalsIgnoreCase(invite.getRideType()) && rideId == invite.getRideId() && matchedUserRideId == invite.getPassengerRideId()
                        || "Rider".equalsIgnoreCase(role) && "Taxi".equalsIgnoreCase(invite.getRideType()) && rideId == invite.getRideId() && (matchedUserRideId == invite.getPassengerRideId() || alterMatchedRideId == invite.getPassengerRideId())
                        || "Passenger".equalsIgnoreCase(role) && "Rider".equalsIgnoreCase(invite.getRideType()) && rideId == invite.getPassengerRideId() && matchedUserRideId == invite.getRideId())
                    return invite;
            }

        }
        return null;
    }

    /**
     * Builds a new SparseArray keyed by notification id. For role Rider it keeps invites whose
     * rideId equals rideId, for Passenger those whose passengerRideId equals it; any other role
     * gives an empty result.
     */
    public SparseArray<UserNotification> getInvitationsPendingForRide(long rideId, String role) {
        SparseArray<UserNotification> invitations = new SparseArray();
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())) {
                RideInvite invite = notification.getInvite();
                if(invite == null) {
                    invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }

                if (invite == null)
                    continue;
                if ("Rider".equalsIgnoreCase(role) && invite.getRideId() == rideId)
                    invitations.put(notification.getId(), notification);
                else if ("Passenger".equalsIgnoreCase(role) && invite.getPassengerRideId() == rideId)
                    invitations.put(notification.getId(), notification);
            }

        }
        return invitations;
    }

    /**
     * Counts with the same ride and role test as getInvitationsPendingForRide, but over five
     * invitation types, including the two sent to moderators.
     */
    public int getNoOfInvitationsPendingForRide(long rideId, String role) {
        int noOfInvitations = 0;
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(notification.getType())
                    || "RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(notification.getType())) {
                RideInvite invite = notification.getInvite();
                if(invite== null) {
                    invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }
                if (invite == null)
                    continue;
                if (("Rider".equalsIgnoreCase(role)
                        && invite.getRideId() == rideId)
                        || ("Passenger".equalsIgnoreCase(role)
                        && invite.getPassengerRideId() == rideId)){
                    noOfInvitations++;
                }
            }

        }
        return noOfInvitations;
    }

    /**
     * Returns null for unknown ids. Any throwable during the lookup is logged and also turns into
     * null.
     */
    public UserNotification getNotification(int id) {
        String message = "getNotification :" + id;
        Log.d(logTag, message);
        try {
            if (notifications != null)
                return notifications.get(id);
        } catch (Throwable t) {
            Log.e(logTag, "getNotification failed :" + id, t);
        }
        return null;

    }

    /**
     * Returns the first entry in key order whose group value matches exactly and whose group name
     * matches ignoring case; null when none does.
     */
    public synchronized UserNotification getNotificationForGroupNameAndGroupValue(String groupName, String groupValue) {
        Log.d(logTag, "get  notification of same type : " + groupName);
        for (int i = 0; i < notifications.size(); i++) {
            UserNotification userNotification = notifications.valueAt(i);
            if (userNotification == null)
                continue;
            if (groupValue.equals(userNotification.getGroupValue()) && groupName.equalsIgnoreCase(userNotification.getGroupName())) {
                return userNotification;
            }
        }
        return null;
    }

    /**
     * Counts every loaded notification whose message class name equals RideInvite's fully
     * qualified name, whatever its type or status.
     */
    public int getPendingInvitesCount() {
        int noOfPendingNotifications = 0;
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if (RideInvite.class.getName().equals(notification.getMsgClassName()))
                noOfPendingNotifications++;
        }
        return noOfPendingNotifications;
    }

    /**
     * Creating each Retrofit object is all that is done here; nothing is kept or awaited. It uses
     * the application context and the session's user id.
     */
    public void getPendingUserNotificationsAndUpdate() {
        Context context = QuickRideApplication.getInstance().getApplicationContext();
        new GettingPendingUserNotificationsRetrofit(context, SessionManager.getInstance().getUserId());
        new GettingPendingEventUpdateRetrofit(SessionManager.getInstance().getUserId());
    }

    /**
     * Returns the invites themselves rather than notifications, over five types. A throwable
     * during the scan is logged and the invites collected so far are returned.
     */
    public List<RideInvite> getReceivedInvitationsForRide(long rideId, String role) {
        List<RideInvite> invitations = new ArrayList<>();
        try {
            //get invitation for ride
            for (int index = 0; index < notifications.size(); index++) {
                UserNotification notification = notifications.valueAt(index);
                if (notification == null) {
                    continue;
                }

                if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())
                        || "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(notification.getType()) || "RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(notification.getType())) {
                    RideInvite invite = notification.getInvite();
                    if(invite == null) {
                        invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                        RideInviteOld.updateRideInviteTimeValues(invite);
                        notification.setInvite(invite);
                    }

                    if (invite == null)
                        continue;
                    if ("Rider".equalsIgnoreCase(role)
                            && invite.getRideId() == rideId)
                        invitations.add(invite);
                    else if ("Passenger".equalsIgnoreCase(role)
                            && invite.getPassengerRideId() == rideId)
                        invitations.add(invite);
                }

            }
        } catch (Throwable t) {
            Log.e(logTag, "getReceivedInvitationsForRide in notification store failed", t);
        }
        return invitations;
    }

    /**
     * Answers from the database through the helper rather than from the in-memory map.
     */
    public synchronized boolean isNotificationAlreadyPresent(long id, String groupName, String groupValue, Context context) {
        if (databaseHelper == null)
            databaseHelper = NotificationDatabaseHelper.getInstance(context);
        return databaseHelper.isNotificationPresent(id, groupName, groupValue);
    }

    /**
     * Looks for the notification carrying the invite with this id. A terminal status such as
     * Cancelled or UnJoined deletes that notification and returns false right away.
     * AcceptedAndPaymentPending also yields false but the scan continues. With no matching invite
     * the result is true.
     */
    public boolean isReqToUpdateInvitationStatus(long inviteId) {
        boolean isReqToUpdate = true;
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if(notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())) {
                RideInvite invite = notification.getInvite();
                if(invite == null) {
                    invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }

                if (invite == null)
                    continue;
                if (invite.getId() == inviteId) {
                    if ("Cancelled".equalsIgnoreCase(invite.getInvitationStatus())
                            || "RideCancelled".equalsIgnoreCase(invite.getInvitationStatus())
                            || "JoinedOtherRide".equalsIgnoreCase(invite.getInvitationStatus())
                            || "RideCompleted".equalsIgnoreCase(invite.getInvitationStatus())
                            || "JoinedSameRide".equalsIgnoreCase(invite.getInvitationStatus())
                            || "UnJoined".equalsIgnoreCase(invite.getInvitationStatus())) {
                        // Returning immediately after the delete means the loop never continues
                        // over the array it just changed.
                        deleteNotification(notification.getId());
                        return false;
                    }else if (StringUtils.equalsIgnoreCase("AcceptedAndPaymentPending", invite.getInvitationStatus())) {
                        //If the invitation status is AcceptedAndPaymentPending then no need to make the request
                        isReqToUpdate = false;
                    }
                }
            }
        }

        return isReqToUpdate;
    }

    /**
     * Parses the taxi invite from JSON on every check, since it is not cached on the notification.
     * The first matching invite whose status TaxiInviteCache does not accept as valid is deleted
     * and false is returned; otherwise the result is true.
     */
    public boolean isReqToUpdateTaxiRideInvitationStatus(String taxiInviteId) {
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }
            if ("NOT_TAXI_INVITE".equalsIgnoreCase(notification.getType()) || "NOT_TAXI_INVITE_BY_CONTACT".equalsIgnoreCase(notification.getType())) {
                TaxiRideInvite invite = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, notification.getMsgObjectJson());
                if (invite == null)
                    continue;

                if (invite.getId().equalsIgnoreCase(taxiInviteId) && !TaxiInviteCache.isInvitationValid(invite.getStatus())) {
                    deleteNotification(notification.getId());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Only the three rider and passenger invitation types reach the listeners; other types and an
     * empty listener list cause no calls.
     */
    public void notifyNewNotificationToListener(UserNotification notification){
        if(newNotificationAlertListeners != null && newNotificationAlertListeners.size()>0) {
            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())) {
                for (NewNotificationAlertListener newNotificationAlertListener : newNotificationAlertListeners) {
                    newNotificationAlertListener.newNotificationReceived();
                }
            }
        }
    }

    public void notifyToNotificationTTSListener(String message) {
        if (notificationTTSListener != null)
            notificationTTSListener.speakText(message);
    }

    /**
     * Fetches pending notifications and events from the server each time the app becomes visible,
     * once refreshDataOnAppReopen has registered the store.
     */
    @Override
    public void onApplicationVisible() {
        Log.d(logTag, "Refreshing notifications when app became visible");
        getPendingUserNotificationsAndUpdate();
    }

    @Override
    public void onApplicationInvisible() {

    }

    @Override
    public void onApplicationOpened() {

    }

    @Override
    public void onApplicationClosed() {

    }

    /**
     * A launchType of 1 skips the immediate server fetch. Every call registers the store for
     * visibility changes and schedules the periodic refresh workers.
     */
    public void refreshDataOnAppReopen(int launchType) {
        if (launchType != 1) {
            getPendingUserNotificationsAndUpdate();
        }

        QuickRideLifecycleHandler.getInstance().addApplicationVisibilityStatusChangeListener(this, "NOTIFICATION_STORE");
        //Making sure that the periodic workers that refresh notifications from server are scheduled as well.
        scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync();
    }

    /**
     * Deletes all rows with a null where clause, clears the tray when the notification service is
     * available, empties memory, resets the counter and notifies listeners.
     */
    public void removeAllNotifications(Context context) {
        Log.i(logTag, "removeAllNotifications");
        if (databaseHelper == null)
            databaseHelper = NotificationDatabaseHelper.getInstance(context);
        NotificationDatabaseHelper helper = this.databaseHelper;
        synchronized (helper) {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            try {
                Log.d(helper.logTag, "clearing of notifications in sql lite data");
                writableDatabase.delete("notifications", null, null);
            } catch (Exception e) {
                Log.e(helper.logTag, "Deleting notification tables failed : ", e);
            } finally {
                writableDatabase.close();
            }
        }

        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null)
            clearAllNotificationsInNotificationManager(notificationManager);

        notifications.clear();
        actionPendingCount = 0;
        notifyNotificationListChangeListeners();

    }

    /**
     * Derives the role from groupName: RiderRide means Rider, any other name means Passenger.
     * groupValue must parse as a long or the call throws. Example: RiderRide and 42 deletes every
     * invitation notification whose invite rideId is 42.
     */
    public void removeInvitationWithGroupNameAndGroupValue(String groupName, String groupValue) {
        String role = "RiderRide".equalsIgnoreCase(groupName) ? "Rider" : "Passenger";
        long rideId = Long.parseLong(groupValue);
        ArrayList<UserNotification> notificationsToDelete = new ArrayList<>();
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(notification.getType())
                    || "RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(notification.getType())){
                RideInvite invite  = notification.getInvite();
                if(invite == null) {
                    invite  = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }


                if (invite == null) {
                    continue;
                }
                if ("Rider".equalsIgnoreCase(role)){
                    if(invite.getRideId() == rideId)
                        notificationsToDelete.add(notification);
                } else {
                    if(invite.getPassengerRideId() == rideId)
                        notificationsToDelete.add(notification);
                }
            }

        }

        // Deleting happens in a second pass so that deleteNotification's removals do not shift
        // indices during the scan.
        for (UserNotification removingNotification : notificationsToDelete) {
            deleteNotification(removingNotification.getId());
        }
    }

    /**
     * Finds the first notification among eight invitation types whose invite has this id, deletes
     * it, then tells each alert listener the invitation was removed. An id of 0 is used as the
     * not-found marker, so listeners are told only after a positive notification id is deleted.
     */
    public void removeInviteNotificationByInvitation(long invitationId) {
        int notificationId = 0;
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(notification.getType())
                    || "RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(notification.getType())) {
                RideInvite invite  = notification.getInvite();
                if(invite == null) {
                    invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }

                if(invite == null)
                    continue;

                if(invite.getId() == invitationId) {
                    notificationId = notification.getId();
                    break;
                }
            }
        }
        if(notificationId >0 ) {
            deleteNotification(notificationId);

            if(newNotificationAlertListeners == null)
                return;

            for (NewNotificationAlertListener newNotificationAlertListener : newNotificationAlertListeners) {
                newNotificationAlertListener.notificationRemoved(invitationId);
            }
        }

    }

    public void removeNewNotificationListener(NewNotificationAlertListener newNotificationAlertListener){
        if(newNotificationAlertListeners == null)
            return;
        newNotificationAlertListeners.remove(newNotificationAlertListener);
    }

    /**
     * Cancels the given id in the tray. It gets the service from the stored context without a null
     * check.
     */
    public void removeNotificationFromSystemNotificationTray(int id) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(id);
        notificationManager.cancel(0);// also clears the notification shown with id 0
    }

    /**
     * removeAll with a singleton takes out every copy of the listener, covering duplicates left by
     * addNotificationListChangeListener.
     */
    public void removeNotificationListChangeListener(
            NotificationChangeListener notificationChangeListener) {
        if (notificationChangeListeners == null)
            return;

        notificationChangeListeners.removeAll(Collections.singleton(notificationChangeListener));
    }

    /**
     * Finds the first notification whose message JSON parses to product notification data with the
     * same order id, ignoring case. It closes that row, removes the entry and stops. Any throwable
     * is logged and the scan ends.
     */
    public synchronized void removeOldBazaaryNotificationForOrder(String orderId) {
        try {
            Log.d(logTag, "removeOldBazaaryNotificationForOrder : " + orderId);
            for (int i = 0; i < notifications.size(); i++) {
                UserNotification userNotification = notifications.valueAt(i);
                if (userNotification == null)
                    continue;
                ProductNotificationData productNotificationData = ParsingUtils.getObjectForJsonString(ProductNotificationData.class, userNotification.getMsgObjectJson());
                if (productNotificationData == null)
                    continue;

                if (orderId.equalsIgnoreCase(productNotificationData.getOrderId())) {
                    updateStatusOfNotificationToClosed(userNotification.getId());

                    removeNotificationFromList(userNotification);

                    return;
                }
            }
        }catch (Throwable th){
            Log.e(logTag, "removeOldBazaaryNotificationForOrder failed : " + orderId);
        }

    }

    /**
     * Runs backwards because matching entries are removed during the loop. Every notification in
     * the group is closed in the table and removed from memory.
     */
    public synchronized void removeOldNotificationOfSameGroupName(String groupName){
        Log.d(logTag, "removeOldNotificationOfSameGroupName : "+groupName);
        for (int i = notifications.size() - 1; i >= 0; i--) {
            UserNotification userNotification = notifications.valueAt(i);
            if (userNotification == null)
                continue;

            if (groupName.equalsIgnoreCase(userNotification.getGroupName())) {
                updateStatusOfNotificationToClosed(userNotification.getId());
                removeNotificationFromList(userNotification);
            }
        }
    }


    /**
     * Closes and removes only the first notification whose type and group name match and whose
     * message JSON has a passengerRideId field equal to the argument. Entries whose JSON does not
     * parse as a map are skipped.
     */
    public synchronized void removeOldNotificationOfSameGroupNameAndGroupType(String groupType, String groupName, String passengerRideId) {
        Log.d(logTag, "delete old notification of same type,group and value : " + groupName);
        for (int i = 0; i < notifications.size(); i++) {
            UserNotification userNotification = notifications.valueAt(i);
            if (userNotification == null)
                continue;
            Map<String,String> userNotificationMsgObjectJson = ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
            if(userNotificationMsgObjectJson==null){
                continue;
            }
            if (groupType.equalsIgnoreCase(userNotification.getType()) && groupName.equalsIgnoreCase(userNotification.getGroupName()) && userNotificationMsgObjectJson.get("passengerRideId").equalsIgnoreCase(passengerRideId)) {
                updateStatusOfNotificationToClosed(userNotification.getId());
                removeNotificationFromList(userNotification);
                break;
            }
        }
    }

    /**
     * Closes the table rows for the group pair before touching memory, so rows not loaded in
     * memory are closed too. Then every matching in-memory entry is removed, iterating backwards.
     */
    public synchronized void removeOldNotificationOfSameGroupNameAndGroupValue(String groupName, String groupValue) {
        Log.d(logTag, "delete old notification of same type : " + groupName);
        updateStatusOfNotificationToClosed(groupName, groupValue);
        for (int i = notifications.size() - 1; i >= 0; i--) {
            UserNotification userNotification = notifications.valueAt(i);
            if (userNotification == null)
                continue;

            if (groupValue.equals(userNotification.getGroupValue()) && groupName.equalsIgnoreCase(userNotification.getGroupName())) {
                removeNotificationFromList(userNotification);
            }
        }
    }

    /**
     * Requires all four to match: type, exact group value, group name ignoring case, and the
     * riderRideId field in the message JSON. Only the first match is closed and removed.
     */
    public synchronized void removeOldNotificationOfSameGroupNameAndGroupValueAndGroupType(String groupType, String groupName, String rideId, String groupValue) {
        Log.d(logTag, "delete old notification of same type,group and value : " + groupName);
        for (int i = 0; i < notifications.size(); i++) {
            UserNotification userNotification = notifications.valueAt(i);
            if (userNotification == null)
                continue;
            Map<String,String> userNotificationMsgObjectJson = ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
            if(userNotificationMsgObjectJson==null){
                continue;
            }
            if (groupType.equalsIgnoreCase(userNotification.getType()) && groupValue.equals(userNotification.getGroupValue()) && groupName.equalsIgnoreCase(userNotification.getGroupName()) && userNotificationMsgObjectJson.get("riderRideId").equalsIgnoreCase(rideId)) {
                updateStatusOfNotificationToClosed(userNotification.getId());
                removeNotificationFromList(userNotification);
                break;
            }
        }
    }

    /**
     * The key argument chooses which field of the message JSON is compared with groupValue. Only
     * the first notification of that type that matches is closed and removed.
     */
    public synchronized void removeOldNotificationOfSameGroupType(String groupType,String groupValue, String key) {
        Log.d(logTag, "delete old notification of same type : " + groupType);
        for (int i = 0; i < notifications.size(); i++) {
            UserNotification userNotification = notifications.valueAt(i);
            if (userNotification == null)
                continue;
            Map<String,String> userNotificationMsgObjectJson = ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
            if(userNotificationMsgObjectJson==null){
                continue;
            }
            if (groupType.equalsIgnoreCase(userNotification.getType()) && groupValue.equalsIgnoreCase(userNotificationMsgObjectJson.get(key))) {
                updateStatusOfNotificationToClosed(userNotification.getId());
                removeNotificationFromList(userNotification);
                break;
            }
        }
    }

    /**
     * Matches on group value alone. The table update closes every row with that value whatever its
     * group name, and memory is cleared of the same entries.
     */
    public synchronized void removeOldNotificationOfSameGroupValue(String groupValue) {
        Log.d(logTag, "removeOldNotificationOfSameGroupValue : " + groupValue);
        updateStatusOfNotificationToClosed(groupValue);
        for (int i = notifications.size() - 1; i >= 0; i--) {
            UserNotification userNotification = notifications.valueAt(i);
            if (userNotification == null)
                continue;

            if (groupValue.equals(userNotification.getGroupValue())) {
                removeNotificationFromList(userNotification);
            }
        }
    }


    /**
     * Looks only at the taxi pool group and leaves completed, not-confirmed and not-allotted
     * notices in place. The first other one whose JSON id equals passengerRideId is closed and
     * removed.
     */
    public synchronized void removeOldTaxiNotificationOfSamePassengerRide(String passengerRideId) {
        Log.d(logTag, "delete old taxi notification of same passenger ride : " + passengerRideId);
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification userNotification = notifications.valueAt(index);
            if (userNotification == null) {
                continue;
            }

            Map<String,String> userNotificationMsgObjectJson = ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
            if(userNotificationMsgObjectJson==null){
                continue;
            }
            if (userNotification.getGroupName() != null &&
                    "NOT_GRP_TAXI_POOL".equalsIgnoreCase(userNotification.getGroupName())) {
                if ("NOT_TYPE_TAXI_COMPLETED".equalsIgnoreCase(userNotification.getType())
                        || "NOT_TYPE_TAXI_POOL_NOT_CONFIRMED".equalsIgnoreCase(userNotification.getType())
                        || "NOT_TYPE_TAXI_NOT_ALLOTED".equalsIgnoreCase(userNotification.getType()))
                    continue;

                if (userNotificationMsgObjectJson.get("id").equalsIgnoreCase(passengerRideId)) {
                    updateStatusOfNotificationToClosed(userNotification.getId());
                    removeNotificationFromList(userNotification);
                    break;
                }
            }
        }
    }

    /**
     * Works in two stages. First it deletes in-memory notifications of time-limited types once 180
     * minutes have passed since the relevant time. Then it deletes CLOSED rows older than
     * retentionDays from the table, which is where rows closed by deleteNotification finally
     * leave.
     */
    public void removeOlderNotifications(Context context) {
        if (databaseHelper == null)
            databaseHelper = NotificationDatabaseHelper.getInstance(context);

        List<UserNotification> removingNotifications = new ArrayList<>();
        if (notifications != null && notifications.size() != 0) {
            Date currentDate = new Date();
            for (int i = 0; i < notifications.size(); i++) {
                UserNotification notification = notifications.valueAt(i);
                if (notification == null) {
                    continue;
                }
                if ("NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(notification.getType())) {
                    RideInvite invite = notification.getInvite();

                    if(invite== null) {
                        invite  = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                        RideInviteOld.updateRideInviteTimeValues(invite);
                        notification.setInvite(invite);
                    }

                    if (invite == null)
                        continue;
                    // removed once 180 minutes have passed since the ride start time
                    Date startTime = DateUtils.addMinutes(invite.getStartTime(), 180);
                    if (startTime.before(currentDate)) {
                        removingNotifications.add(notification);
                        continue;
                    }
                } else if ("NOT_TYPE_REGULAR_RIDER_RIDE_INSTANCE_CREATION".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_REGULAR_PASSENGER_RIDE_INSTANCE_CREATION".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_PAST_RIDER".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_PAST_PASSEGER".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_RIDER".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_RIDE_MATCH_FOUND_NOTIFICATION_TO_PASSEGER".equalsIgnoreCase(notification.getType())
                        || "NOT_TYPE_USER_TO_CREATE_RIDE".equalsIgnoreCase(notification.getType())) {
                    // removed once 180 minutes have passed since the notification time
                    Date startTime = DateUtils.addMinutes(notification.getTime(), 180);
                    if (startTime.before(currentDate))
                        removingNotifications.add(notification);
                }
            }

            // Deletion runs after the scan so that deleteNotification's removals cannot disturb
            // the indices being iterated.
            for (UserNotification userNotification : removingNotifications) {
                deleteNotification(userNotification.getId());
            }
        }

        NotificationDatabaseHelper helper = this.databaseHelper;
        // With retentionDays 1 this is the same moment yesterday. The where clause below removes
        // CLOSED rows stamped at or before it, so OPEN or READ rows stay whatever their age.
        Date oldestDateToKeep = DateUtils.subtractDays(new Date(), retentionDays);
        synchronized (helper) {
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            String whereClause = "time <= " + String.valueOf(oldestDateToKeep.getTime()) + " and status='CLOSED'";
            try {
                writableDatabase.delete("notifications", whereClause, null);
            } catch (Exception e) {
                Log.e(helper.logTag, "Deleting old notifications failed : ", e);
            } finally {
                writableDatabase.close();
            }
        }
    }

    /**
     * Matches taxi invite ids as strings, ignoring case, and deletes the first matching
     * notification. A notification id of 0 is treated as not found.
     */
    public void removeTaxiInviteNotificationByInvitation(String invitationId) {
        int notificationId = 0;
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("NOT_TAXI_INVITE".equalsIgnoreCase(notification.getType())
                    || "NOT_TAXI_INVITE_BY_CONTACT".equalsIgnoreCase(notification.getType())) {
                TaxiRideInvite invite  = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class,
                        notification.getMsgObjectJson());
                if(invite == null)
                    continue;

                if(invite.getId().equalsIgnoreCase(invitationId)) {
                    notificationId = notification.getId();
                    break;
                }
            }
        }
        if(notificationId >0 ) {
            deleteNotification(notificationId);
        }
    }

    /**
     * A rejection notice is identified by its taxi group id together with the invited ride id; the
     * first match is deleted.
     */
    public void removeTaxiInviteRejectNotification(long taxiRideGroupId, long invitedRideId) {
        int notificationId = 0;
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("NOT_TAXI_INVITE_REJECT".equalsIgnoreCase(notification.getType())) {
                TaxiRideInvite invite  = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class,
                        notification.getMsgObjectJson());
                if(invite == null)
                    continue;

                if(invite.getTaxiRideGroupId() == taxiRideGroupId && invite.getInvitedRideId() == invitedRideId) {
                    notificationId = notification.getId();
                    break;
                }
            }
        }
        if(notificationId >0 ) {
            deleteNotification(notificationId);
        }
    }

    /**
     * Takes the store lock and then the helper lock inside the load, the same order
     * deleteNotification and the removeOld... methods use.
     */
    public synchronized void resumeUserSession() {
        loadNotificationsFromDatabase();
    }

    /**
     * Stamps the time, closes and removes older notifications of the same group, trims the oldest
     * when more than 30 are loaded, saves the new one as OPEN to the table and memory, hands
     * invitations to the invite caches, counts it if it awaits action, and notifies both listener
     * kinds.
     */
    public synchronized void saveNewNotification(UserNotification notification) {
        Log.i(logTag, "saving of new notification : " + notification);

        notification.setTime(Calendar.getInstance().getTime());

        // Only a notification with both a non-empty group name and group value replaces earlier
        // ones of its group, so ungrouped notifications accumulate.
        if (notification.getGroupName() != null && notification.getGroupValue() != null && !notification.getGroupName().isEmpty() && !notification.getGroupValue().isEmpty())
            removeOldNotificationOfSameGroupNameAndGroupValue(notification.getGroupName(), notification.getGroupValue());

        // The size is checked before the new entry is added. With 31 loaded, every notification
        // sharing the oldest time is removed first, then the new one is appended.
        if (notifications.size() > 30)
            removeOldestNotifications();

        notification.setStatus("OPEN");
        this.databaseHelper.saveNotification(notification);
        // SparseArray.append is fast when the id is larger than every existing key and otherwise
        // behaves like put, so a repeated id overwrites the old entry.
        notifications.append(notification.getId(), notification);

        RideInviteCache inviteCache;
        if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType()) || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())
                || "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(notification.getType()) || "RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(notification.getType())
                || "NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType()) || "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(notification.getType()) || "NOT_TYPE_RM_GROUP_INVITATION".equalsIgnoreCase(notification.getType())) {
            // Unlike the query methods, a freshly parsed invite is not stored back on the
            // notification here.
            RideInvite invite = notification.getInvite();
            if(invite == null) {
                invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                RideInviteOld.updateRideInviteTimeValues(invite);
            }

            // The invite is passed on only if the invite cache already exists; this method never
            // creates it.
            inviteCache = RideInviteCache.getInstanceIfExists();
            if (inviteCache != null)
                inviteCache.saveNewInvitation(invite, null);
        } else if ("NOT_TAXI_INVITE".equalsIgnoreCase(notification.getType()) || "NOT_TAXI_INVITE_REJECT".equalsIgnoreCase(notification.getType()) || "NOT_TAXI_INVITE_BY_CONTACT".equalsIgnoreCase(notification.getType())) {
            // For taxi invitations the current invite is requested from the server.
            // TaxiInviteResponseListener then overwrites this notification's message JSON with the
            // reply.
            TaxiRideInvite invite  = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, notification.getMsgObjectJson());
            if(invite != null)
                new GetTaxiRideInviteForInviteIdRetrofit(invite.getId(), new TaxiInviteResponseListener(notification, invite));
        }
        // Increments only for notifications still awaiting action, mirroring the decrement in
        // removeNotificationFromList and deleteNotification.
        if (notification.getIsActionRequired() && !notification.getIsActionTaken())
            actionPendingCount++;

        notifyNotificationListChangeListeners();
        notifyNewNotificationToListener(notification);
    }

    /**
     * Runs the scheduling task on the app's shared thread pool so the caller is not blocked.
     */
    public void scheduleNotificationUpdateWorkersToRefreshNotificationsFromServerInAsync() {
        new ScheduleNotificationUpdateWorkersAsyncTask(context)
                .executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * fillValues copies the notification's fields into the values, and the row with the same id is
     * overwritten. Nothing happens when the helper is null, and a failed update is only logged.
     */
    public void updateNotificationInPersistence(UserNotification userNotification) {
        NotificationDatabaseHelper helper = this.databaseHelper;
        if (helper != null) {
            synchronized (helper) {
                Log.i(helper.logTag, "updateNotification" + userNotification);
                ContentValues values = new ContentValues();
                NotificationDatabaseHelper.fillValues(userNotification, values);
                SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                try {
                    writableDatabase.update("notifications", values, "id = " + userNotification.getId(), null);
                } catch (Exception e) {
                    Log.e(helper.logTag, "updatings notification failed : ", e);
                } finally {
                    writableDatabase.close();
                }
            }
        }
    }

    /**
     * Sets READ on the in-memory object and persists it. Re-appending under the same id keeps it
     * in the same key-sorted position. The pending-action counter is not changed.
     */
    public void updateNotificationStatusToRead(int id) {
        UserNotification userNotification = getNotification(id);
        if (userNotification != null) {
            userNotification.setStatus("READ");
            notifications.remove(id);
            notifications.append(id, userNotification);
            updateNotificationInPersistence(userNotification);
        }
    }

    /**
     * Only sends a READ acknowledgement to the server; local status is left as is. The user id
     * comes from the session when available, otherwise from the notification's recipient.
     */
    public void updateNotificationToRead(int notificationId) {

        UserNotification notification = getNotification(notificationId);
        if (notification == null)
            return;
        String userId = null;
        if (SessionManager.getInstance() != null &&
                SessionManager.getInstance().getUserId() != null) {
            userId = SessionManager.getInstance().getUserId();
        }
        else {
            userId = String.valueOf(notification.getSendTo());
        }
        new NotificationReceivedAcknowledgeRetrofit(this.context, notification.getUniqueId(), userId,
                notification.getType(), "READ", notification.getId(), null);

    }

    /**
     * Marks one row CLOSED so later loads skip it; the row is deleted later by
     * removeOlderNotifications.
     */
    public void updateStatusOfNotificationToClosed(int notificationId) {
        NotificationDatabaseHelper helper = this.databaseHelper;
        synchronized (helper) {
            Log.d(helper.logTag, "updateStatusOfNotification : " + notificationId);
            ContentValues values = new ContentValues(3);
            values.put("status", "CLOSED");
            String whereClause = "id = " + notificationId;
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            try {
                writableDatabase.update("notifications", values, whereClause, null);
            } catch (Exception e) {
                Log.e(helper.logTag, "updateStatusOfNotification failed : ", e);
            } finally {
                writableDatabase.close();
            }
        }
    }

    /**
     * Writes the new status into the invite and re-serializes it into the message JSON, so the
     * persisted row carries the status too. Only the first notification with this invite id is
     * updated.
     */
    public void updateStatusOfReceivedInviteNotification(long inviteId, String status) {
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if(notification == null) {
                continue;
            }

            if ("RM_RIDER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_PASSENGER_INVITATION".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(notification.getType())
                    || "NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(notification.getType())
                    || "RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(notification.getType())) {
                RideInvite invite  = notification.getInvite();
                if(invite == null) {
                    invite = ParsingUtils.getObjectForJsonString(RideInvite.class, notification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(invite);
                    notification.setInvite(invite);
                }
                if (invite == null) {
                    continue;
                }

                if (invite.getId() == inviteId) {
                    invite.setInvitationStatus(status);
                    notification.setInvite(invite);
                    notification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(invite));
                    updateNotificationInPersistence(notification);
                    break;
                }
            }

        }
    }

    /**
     * Same as the ride invite version, but the taxi invite is parsed from JSON each time and only
     * the JSON is updated and persisted.
     */
    public void updateStatusOfReceivedTaxiInviteNotification(String taxiInviteId, String status) {
        for (int index = 0; index < notifications.size(); index++) {
            UserNotification notification = notifications.valueAt(index);
            if (notification == null) {
                continue;
            }

            if ("NOT_TAXI_INVITE".equalsIgnoreCase(notification.getType()) || "NOT_TAXI_INVITE_BY_CONTACT".equalsIgnoreCase(notification.getType())) {
                TaxiRideInvite invite = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, notification.getMsgObjectJson());
                if (invite == null) {
                    continue;
                }

                if (invite.getId().equalsIgnoreCase(taxiInviteId)) {
                    invite.setStatus(status);
                    notification.setMsgObjectJson(GsonUtils.getJSONTextFromObject(invite));
                    updateNotificationInPersistence(notification);
                    break;
                }
            }
        }
    }

    /**
     * Passes group name and value as bound arguments rather than concatenating them into the
     * clause. Plain = in SQLite compares text case-sensitively, unlike the in-memory group name
     * checks.
     */
    public void updateStatusOfNotificationToClosed(String groupName, String groupValue) {
        NotificationDatabaseHelper helper = this.databaseHelper;
        synchronized (helper) {
            Log.d(helper.logTag, "updateStatusOfNotification" + groupName + "," + groupValue);
            ContentValues values = new ContentValues(3);
            values.put("status", "CLOSED");
            String whereClause = "groupName = ? and groupValue = ?";
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            try {
                writableDatabase.update("notifications", values, whereClause, new String[]{groupName, groupValue});
            } catch (Exception e) {
                Log.e(helper.logTag, "updateStatusOfNotification failed : ", e);
            } finally {
                writableDatabase.close();
            }
        }
    }

    /**
     * Closes every row with this group value, in any group.
     */
    public void updateStatusOfNotificationToClosed(String groupValue) {
        NotificationDatabaseHelper helper = this.databaseHelper;
        synchronized (helper) {
            Log.d(helper.logTag, "updateStatusOfNotification : " + groupValue);
            ContentValues values = new ContentValues(3);
            values.put("status", "CLOSED");
            String whereClause = "groupValue = ?";
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            try {
                writableDatabase.update("notifications", values, whereClause, new String[]{groupValue});
            } catch (Exception e) {
                Log.e(helper.logTag, "updateStatusOfNotification failed : ", e);
            } finally {
                writableDatabase.close();
            }
        }
    }

    /**
     * Adds without a duplicate check; see notificationChangeListeners.
     */
    public void addNotificationListChangeListener(
            NotificationChangeListener notificationChangeListener) {
        notificationChangeListeners.add(notificationChangeListener);
    }

    public void addNotificationTTSListener(
            NotificationTTSListener notificationTTSListener) {
        this.notificationTTSListener = notificationTTSListener;
    }

    /**
     * Reads the counter maintained by the add, remove and load paths without recounting.
     */
    public int getActionPendingNotificationCount() {
        return actionPendingCount;
    }

    /**
     * Returns the live array, not a copy, so changes by the caller affect the store directly.
     */
    public SparseArray<UserNotification> getAllNotifications() {
        return notifications;
    }

    public NotificationTTSListener getNotificationTTSListener() {
        return notificationTTSListener;
    }

    public void removeNotificationTTsListener() {
        this.notificationTTSListener = null;
    }
}
