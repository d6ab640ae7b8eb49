/*
 * Keeps the device's latest location and sends an emergency SMS to the logged-in user's emergency
 * contact. Creating an instance starts fused location updates at once, and each accepted update
 * replaces lastLocation and is also put in the location cache. initiateEmergencyService sends the
 * SMS straight away when no location is known yet. Otherwise it starts an address lookup for
 * lastLocation through an EmergencyLocationCallback given this service and the preferences. The
 * instance observes the activity's lifecycle so the update request is removed when that activity
 * is destroyed.
 */
package com.syvitia.quickride.androidapp.emergency;

import android.Manifest;
import android.location.Location;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.FusedLocationCallBack;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.domain.model.SecurityPreferences;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationRequest;

import java.util.Date;

import unnamed.EmergencyLocationCallback;
import unnamed.FusedLocationListener;
import unnamed.LocationClient;
import unnamed.LocationServicesApi;
import androidx.core.content.ContextCompat;

public class EmergencyService implements FusedLocationListener, DefaultLifecycleObserver
{
    /**
     * Stays null until a last-known fix or an accepted update arrives, and that decides whether an
     * emergency is sent at once without a location.
     */
    public Location lastLocation = null;
    public final AppCompatActivity activity;
    public static final String LOG_TAG = EmergencyService.class.getName();
    public String emergencyMessage = null;
    /**
     * Shared across instances. The route-deviation handler reads it when its timer fires and skips
     * sending if it equals ROUTE_DEVIATION_REJECT, ignoring case.
     */
    public static String ROUTE_DEVIATION_EMERGENCY_STATUS;
    public LocationClient locationClient = null;
    /**
     * Set together with locationClient, so locationClient is non-null whenever this is.
     */
    public FusedLocationCallBack locationCallBack = null;

    public EmergencyService(AppCompatActivity activity)
    {
        this.activity = activity;
        startLocationUpdates();
    }
    /**
     * Both the user cache and a current session must exist, because their values open the text.
     * The text is the name, the contact number and "is in emergency". If a location is given, ".
     * Location is " follows with its address and a map link ending in latitude,longitude in
     * brackets. Then comes " at " with the current time, and ". " with the stored extra message if
     * it is non-empty.
     */
    public final void sendEmergencyMessage(String emergencyContact,com.syvitia.quickride.domain.model.Location locationOfVehicleToReport)
    {
        StringBuffer message = new StringBuffer(UserDataCache.getCacheInstance().getUserName(activity)+" "+ SessionManager.getInstance().getCurrentSession().getContactNo() +" is in emergency");

        if(locationOfVehicleToReport != null){
            message.append(". Location is ");
            message.append(locationOfVehicleToReport.getAddress()+"(");
            message.append("https://www.google.co.in/maps/place/");
            message.append(locationOfVehicleToReport.getLatitude());
            message.append(","+locationOfVehicleToReport.getLongitude());
            message.append(")");
        }
        message.append(" at "+ DateUtils.getFormattedStringForDisplayingDateAndTimeForEmergency(new Date()));
        if(emergencyMessage!=null && !emergencyMessage.isEmpty())
        message.append(". "+emergencyMessage);
        ClientCommunicationUtils.sendSMSToContactNumber(emergencyContact, message.toString(),activity);
        // The confirmation toast is skipped when the activity is gone or finishing.
        if( activity!=null && !activity.isFinishing()){
            Toast toast = Toast.makeText(activity, "Emergency message has sent to "+emergencyContact,
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }

    }

    /**
     * The message is kept on the instance, so any later sendEmergencyMessage call on this instance
     * appends it too.
     */
    public void initiateEmergencyService(final String emergencyMessage)
    {
        this.emergencyMessage=emergencyMessage;
        try
        {

            SecurityPreferences securityPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences();
            // Without an emergency contact nothing is sent and no toast is shown.
            if (securityPreferences.getEmergencyContact() != null && !securityPreferences.getEmergencyContact().isEmpty())
            {
                // With no fix yet, the message goes out without a location instead of waiting for
                // one.
                if(lastLocation == null)
                {
                    sendEmergencyMessage(ContactUtil.getFormattedEmergencyContactNumber(securityPreferences.getEmergencyContact()),null);
                }
                else
                {
                    try
                    {
                        FindLocationNameForLatLng findLocationNameForLatLng = FindLocationNameForLatLng.getInstance();
                        findLocationNameForLatLng.getLocationInfoForLatLngAsync("Android.App.locationname.Emergency", lastLocation.getLatitude(), lastLocation.getLongitude(), activity,new EmergencyLocationCallback(this,securityPreferences) );

                    }
                    catch (Throwable e)
                    {
                        // If the lookup cannot be started, the message falls back to being sent
                        // without a location.
                        Log.e(LOG_TAG, "Getting location address failed");
                        sendEmergencyMessage(ContactUtil.getFormattedEmergencyContactNumber(securityPreferences.getEmergencyContact()),null);
                    }
                }
            }
        }
        catch(Throwable e)
        {
            // Every failure here is logged, and the user is told that no message went out.
            Log.e(LOG_TAG, "sendUserPresentLocationDetailsToEmergencyContact failed",e);
            // The toast is posted to the UI thread because this method can run off it, as it does
            // from the route-deviation handler's timer thread.
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> {
                    Toast toast = Toast.makeText(activity, "Emergency message could not be sent",
                            Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                });
            }
        }
    }

    @Override
    public void onLocationChanged(final Location location) {

        Log.i(LOG_TAG, "updated location : "+location);

        // A rejected update leaves lastLocation and the cache untouched.
        if(!LocationClientUtils.isLocationUpdateReasonable(location))
        {
            Log.w(LOG_TAG, "Location update is not reasonable; ignoring");
            return;
        }
        
        this.lastLocation = location;
        try
        {
            // A cache failure is only logged; lastLocation has already been updated.
            LocationCache locationCache = LocationCache.getCacheInstance();
            locationCache.putRecentLocationOfUser(location);
        }
        catch(Throwable e)
        {
            Log.e(LOG_TAG, "putRecentLocationOfUser in to cache failed",e);
        }
    }

    /**
     * Either fine or coarse location permission is enough. Without either, this does nothing, and
     * it may be called again once permission is granted. Each call replaces the earlier update
     * request, and the updates end when the activity is destroyed.
     */
    public void startLocationUpdates()
    {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == 0
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == 0)
        {
            Api<Api.ApiOptions.NoOptions> api = LocationServicesApi.LOCATION_SERVICES_API;
            LocationClient impl = new LocationClient(activity);
            // The last known fix seeds lastLocation so an emergency raised before the first update
            // can still include a location; a null result is ignored.
            impl.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    lastLocation = location;
                }
            });

            LocationClient mLocationClient = new LocationClient(activity);
            LocationRequest mLocationRequest = new LocationRequest();
            // Updates come every 20 seconds, no more often than every 10 seconds, at high
            // accuracy.
            mLocationRequest.setInterval(20000L);
            mLocationRequest.setFastestInterval(10000L);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            if (locationCallBack != null) {
                locationClient.removeLocationUpdates(locationCallBack);
            }
            locationClient = mLocationClient;
            locationCallBack = new FusedLocationCallBack(this);
            // Callbacks arrive on the looper of the thread that called this method.
            mLocationClient.requestLocationUpdates(mLocationRequest,locationCallBack,
                    Looper.myLooper());
            // onDestroy removes the request when the activity is destroyed.
            activity.getLifecycle().addObserver(this);

        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Only the current request is removed. lastLocation is kept, and startLocationUpdates can
        // register again later.
        if (locationCallBack != null) {
            locationClient.removeLocationUpdates(locationCallBack);
            locationCallBack = null;
        }
    }
}
