/*
 * Handles the user's answer to the prompt sent when a passenger may be in an emergency for not
 * checking out. "Yes" makes sure an emergency contact exists, asking the user to pick one on the
 * contact selection screen if needed, and then starts the emergency. "No" clears the app's
 * emergency status. Starting the emergency sets the status, creates an EmergencyService, which
 * begins location updates, and requests a short ride-tracking link whose result goes to a
 * DispatchListener. Results with request codes 113 and 9145 come back through handleActionResult.
 */
package com.syvitia.quickride.androidapp.emergency;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.ShareRidePathToTrack;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.domain.model.SecurityPreferences;

import unnamed.DispatchListener;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;

public class PassengerInEmergencyDueToNotCheckedOutResponseFragment extends NotificationActionHandler {

    public EmergencyService emergencyService;
    public final String logTag = PassengerInEmergencyDueToNotCheckedOutResponseFragment.class.getName();

    public PassengerInEmergencyDueToNotCheckedOutResponseFragment(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    /**
     * Request code 113 ties the contact selection result back to handleActionResult.
     */
    public final void ensureEmergencyContact() {
        UserDataCache dataCache = UserDataCache.getCacheInstance();
        SecurityPreferences userSecurityPreferences = dataCache.getLoggedInUsersSecurityPreferences();
        if(userSecurityPreferences.getEmergencyContact()==null
                || userSecurityPreferences.getEmergencyContact().isEmpty()){
            // The toast is skipped for a finishing activity, but the navigation happens
            // regardless.
            if( !activity.isFinishing())
                MiscHelpers.showToast(activity, R.string.emergency_cont_not_found, activity, Toast.LENGTH_SHORT );
            Bundle extras = ImageLoader.bundleOf("REQUIRE_PHONE_CONTACTS",true);
            this.fragment.navigate(R.id.action_global_contactSelectionFragment,extras,113);
        }else{
            startEmergency();
        }
    }

    public final void startEmergency() {
        try {
            // A failure to set the status is logged and the emergency still starts.
            QuickRideApplication.getInstance().setEmergencyStatus(true);
        }catch (Throwable e){
            Log.e(logTag,e.toString());
        }
        emergencyService = new EmergencyService(activity);
        String rideTrackURL = ShareRidePathToTrack.prepareRideTrackCoreURL(messageParams.getString("riderRideId"));
        new GetShortURLRetrofit(activity, rideTrackURL,
                new DispatchListener( this, 11));
    }
    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with " + messageParams);
        super.handleAction();
        try {

            if ("Yes".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                ensureEmergencyContact();
                // The notification is deleted right after, even when the user was first sent to
                // pick a contact.
                NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(notificationId);
            } else if ("No".equalsIgnoreCase(messageParams.getString("ACTION_PERFORMED"))) {
                NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(notificationId);
                QuickRideApplication.getInstance().setEmergencyStatus(false);
            }else {
                // Any other action value, including none, goes to the home page and leaves the
                // notification in the store.
                fragment.navigate(R.id.action_global_quickrideHomePageFragment, 0);
            }

        } catch (Throwable e) {
            Log.e(logTag, "On create for Rider invitation response activity failed", e);
        }


    }


    @Override
    public void handleActionResult(int requestCode, Bundle extras) {
        super.handleActionResult(requestCode, extras);
        // A missing resultCode defaults to -1, the value of a successful result, so it counts as
        // success below.
        int resultCode = extras.getInt("resultCode", -1);
        if(requestCode==9145 && resultCode == -1){
            // Nothing happens if no emergency has been started yet, since emergencyService is
            // still null.
            if(this.emergencyService!=null)this.emergencyService.startLocationUpdates();
        }else if(requestCode==113){
            String emergencyContactNumber = extras.getString("selectedContact");
            if(emergencyContactNumber!=null && !emergencyContactNumber.isEmpty()){
                UserDataCache userDataCache = UserDataCache.getCacheInstance();
                userDataCache.updateUserSecurityPreferencesWithTheEmergencyContact(emergencyContactNumber);
            }
            // The emergency starts even if no contact was picked; the stored preferences are
            // updated only for a non-empty number.
            startEmergency();
        }
    }
}
