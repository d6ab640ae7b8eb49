/*
 * Handles the user's choice on a location notification, read from the fragment arguments. If the
 * choice is "Stop Reminding", it turns off location update suggestions in the user's notification
 * settings and passes them to NotificationSettingsUpdateRetrofit. It then deletes the notification
 * and navigates back. Any other choice opens the ride view for the ride in the arguments and
 * deletes the notification. onCreateView must store the host activity before initializeView runs,
 * because every branch uses it. The host must be a QuickRideHomeActivity, since navigating back
 * casts to it.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.notification.NotificationSettingsUpdateRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.UserNotificationSetting;

public class RiderToKeepAppForegroundNotificationActionFragment extends QuickRideFragment {

    public final String logTag = RiderToKeepAppForegroundNotificationActionFragment.class.getName();
    public AppCompatActivity activity;

    public void initializeView() {
        try {

            ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(),activity,"");
            Bundle bundle = getArguments();
            // Without arguments there is no notification to act on, so the fragment navigates back
            // immediately.
            if(bundle == null){
                ((QuickRideHomeActivity)activity).navigateUp();
                return;
            }
            // "Id" must be a numeric string; a missing or non-numeric value throws, and the catch
            // below navigates back.
            int notificationId = Integer.parseInt(bundle.getString("Id"));
            // equalsIgnoreCase returns false for a null action, so a missing action falls through
            // to the ride view path.
            if("Stop Reminding".equalsIgnoreCase(bundle.getString("ACTION_PERFORMED"))){
                UserDataCache cache = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getApplicationContext());
                UserNotificationSetting setting = cache.getAccurateUserNotificationSettings();
                // If no settings are cached, the server update is skipped, but the notification is
                // still deleted.
                if(null != setting){
                    setting.setLocationUpdateSuggestions(false);
                    new NotificationSettingsUpdateRetrofit(activity,setting);
                }
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
                ((QuickRideHomeActivity)activity).navigateUp();
            } else {
                navigateToRideView(notificationId,bundle);
            }
        }catch (Throwable th){
            Log.e(logTag,"On create failed",th);
            ((QuickRideHomeActivity)activity).navigateUp();
        }
    }

    /**
     * Copies the "id" and "rideType" values and the notification "Id" into a fresh bundle for the
     * ride view. The notification is deleted only after navigate returns.
     */
    public final void navigateToRideView(int notificationId, Bundle bundle) {

        Log.i(logTag, "performing on selection of positive action in RiderToKeepAppForegroundNotificationActionActivity ");
        Bundle rideBundle = new Bundle();
        rideBundle.putString("id", bundle.getString("id"));
        rideBundle.putString("rideType", bundle.getString("rideType"));
        rideBundle.putString("Id", bundle.getString("Id"));
        navigate(R.id.action_global_rideViewFragment,rideBundle, 0);
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(logTag, "OnCreate called for RiderToKeepAppForegroundNotificationActionFragment");
        View view = inflater.inflate(R.layout.activity_qr_pledge, container, false);
        // Must be assigned before initializeView, which reads this field throughout.
        this.activity = (AppCompatActivity) getActivity();
        initializeView();
        return view;
    }
}
