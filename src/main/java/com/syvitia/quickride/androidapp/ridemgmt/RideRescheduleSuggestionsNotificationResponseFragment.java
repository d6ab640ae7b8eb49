/*
 * Handles the user's answer to a ride reschedule suggestion, reading the chosen action from the
 * inherited messageParams. "Don't Remind Me" turns off the reschedule-suggestion setting, sends
 * the changed settings through NotificationSettingsUpdateRetrofit when they are available, and
 * deletes the notification. "Reschedule", and any other or missing action, opens the ride view
 * with the ride identifiers and then deletes the notification. notificationId, messageParams,
 * activity and fragment come from NotificationActionHandler.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationSettingsUpdateRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

public class RideRescheduleSuggestionsNotificationResponseFragment extends NotificationActionHandler  {

    public final String tag = RideRescheduleSuggestionsNotificationResponseFragment.class.getName();

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(tag, "handleAction() with " + notificationId + ", " + messageParams);
        try {
            // A missing key gives null, which equals neither label, so it falls through to the
            // final branch and opens the ride view.
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");
            if ("Reschedule".equalsIgnoreCase(actionPerformed)) {
                navigateToRideView();
            } else if ("Don't Remind Me".equalsIgnoreCase(actionPerformed)) {
                UserDataCache cache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getApplicationContext());
                UserNotificationSetting userNotificationSetting = cache.getAccurateUserNotificationSettings();
                // With no cached settings, nothing is sent, but the notification is still deleted.
                if (userNotificationSetting != null) {
                    userNotificationSetting.setRideRescheduleSuggestions(false);
                    // The object is created only for its side effect and is not kept; the flag was
                    // already changed on the cached settings object.
                    new NotificationSettingsUpdateRetrofit(activity,userNotificationSetting);
                }
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
            }else{
                navigateToRideView();
            }
        } catch (Throwable e) {
            Log.e(tag, "On create of RideRescheduleSuggestionsNotificationResponseActivity failed", e);
        }
    }

    /**
     * Copies four keys into the navigation bundle; "id" and "Id" are separate keys because Bundle
     * keys are case-sensitive. The notification is deleted after navigation has been requested.
     */
    public final void navigateToRideView() {
        Log.i(tag, "performing on selection of positive action in RideRescheduleSuggestionsNotificationResponseActivity " );
        Bundle bundle = new Bundle();
        bundle.putString("id",messageParams.getString("id"));
        bundle.putString("rideType", messageParams.getString("rideType"));
        bundle.putString("ACTION_PERFORMED", messageParams.getString("ACTION_PERFORMED"));
        bundle.putString("Id", messageParams.getString("Id"));
        fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    public RideRescheduleSuggestionsNotificationResponseFragment(Bundle bundle, QuickRideFragment fragment) {
        super(bundle, fragment);
    }
}
