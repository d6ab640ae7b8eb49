/*
 * Places phone calls from the app and from the car screen, mostly through a masked number obtained
 * via AssignVirtualNumberRetrofit. App-side calls check CALL_PHONE first. If it is missing,
 * requestCallPermission parks the call in the pending fields and asks for the permission, and
 * continueCallToDialedNumber later replays the call by type and clears those fields. Co-rider
 * calls pass through isCallEnabledBeforeRideConfirmation and CallEnabledListener, which lead back
 * to checkOverlayThenRequestNumber; that method may show an overlay-permission dialog before
 * requestVirtualNumber runs. Car calls fetch a masked number, then open the dialer and record
 * analytics.
 */
package com.syvitia.quickride.androidapp.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.car.app.CarContext;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.numbermasking.AssignVirtualNumberRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.CallLogSavingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserContactNoMask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.WrappedRuntimeException;
import androidx.car.app.CarToast;
import unnamed.VirtualNumberCallback;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public class CallUtils
{
    /**
     * Shared instance created lazily by getInstance. The constructor stays public, so other
     * instances can still be made.
     */
    public static CallUtils instance;
    /**
     * These four fields hold the call parked while CALL_PHONE is requested. requestCallPermission
     * sets them, and continueCallToDialedNumber reads and then clears them.
     */
    public String pendingNumber;
    public String pendingRiderId;
    public String pendingRideId;
    public String pendingCallType;
    public String destinationText;
    public String contactInfo;

    /**
     * Call-type keys stored in pendingCallType and matched by the switch in
     * continueCallToDialedNumber.
     */
    public final String CALL_TYPE_CO_RIDER = "CoRider";
    public final String CALL_TYPE_TAXI_DRIVER = "TaxiDriver";
    public final String CALL_TYPE_SUPPORT = "Support";

    /**
     * Raw map from rider id to whether calling is enabled. updateCallEnabledMap writes to it and
     * clearCallEnabledMap empties it.
     */
    public final HashMap callEnabledMap;

    public CallUtils(){
        callEnabledMap = new HashMap<Long,Boolean>();
    }

    // Uses the ride and rider ids of the call being made.
    public static void startVirtualCall(CallUtils callUtils, AppCompatActivity activity, String phoneNumber, String rideId, String riderId) {
        // The call-log request is created before the overlay check, whatever the user answers
        // there.
        new CallLogSavingRetrofit(SessionManager.getInstance().getUserId(), phoneNumber, rideId);
        QuickRideApplication application = QuickRideApplication.CARPOOL;
        // The CARPOOL short code is passed as both the caller and the callee app code.
        callUtils.checkOverlayThenRequestNumber(activity, application.getShortCode(), phoneNumber, application.getShortCode(), riderId);
    }

    /**
     * Places the call with ACTION_CALL on a tel: URI. Any failure, including a null activity after
     * the telephony check, is only logged.
     */
    public static void makeDirectCall(AppCompatActivity activity, String phoneNumber, String eventType, String callerId) {
        try {
            // Without telephony the method returns before building the intent, so no analytics
            // event is tracked.
            if(!ServicesAndFeaturesAvailabilityChecker.isTelephonyFeatureAvailable(activity)) {
                if(activity!=null && !activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.telephony_feature_not_available),
                            Toast.LENGTH_SHORT).show();
                }
                return;
            }
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber));
            // ACTION_CALL needs CALL_PHONE to be granted; without it only a toast appears.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                activity.startActivity(intent);
            } else {
                if(!activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.call_permission_disabled),
                            Toast.LENGTH_SHORT).show();
                }
            }
            // Tracking runs after both branches, so it happens whether or not the call actually
            // started.
            trackContactInitiated(activity, phoneNumber, eventType, callerId);
        }catch (Throwable e){
            Log.e(CallUtils.class.getName(), "makeCall failed", e);
        }
    }

    /**
     * Sends RiderContactInitiated for Rider or RegularRider and PassengerContactInitiated for
     * Passenger or RegularPassenger, ignoring case. Any other event type, including null, sends
     * nothing, and any exception is swallowed.
     */
    public static void trackContactInitiated(Context context, String phoneNumber, String eventType, String callerId){
        try {
            HashMap<String,Object> properties = new HashMap<>();
            // A null phone number is left out of the properties instead of being stored as null.
            if(phoneNumber != null)
                properties.put("phoneNumber", phoneNumber);
            properties.put("recieverId", callerId);
            properties.put("userId", SessionManager.getInstance().getUserId());
            properties.put("eventUniqueField", "userId");
            if("Rider".equalsIgnoreCase(eventType) || "RegularRider".equalsIgnoreCase(eventType)){
                AnalyticsWrapper.getAnalyticsWrapper(context).triggerEvent("RiderContactInitiated", properties);
            }else if("Passenger".equalsIgnoreCase(eventType) || "RegularPassenger".equalsIgnoreCase(eventType)){
                AnalyticsWrapper.getAnalyticsWrapper(context).triggerEvent("PassengerContactInitiated", properties);
            }
        }catch (Throwable ignored){
        }
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static CallUtils getInstance(){
        if (instance == null){
            instance = new CallUtils();
        }
        return instance;
    }

    /**
     * Asks for a masked number for the logged-in user. VirtualNumberCallback receives the result
     * together with this instance, the activity, the rider id and the dialed number.
     */
    public final void requestVirtualNumber(AppCompatActivity activity, String callerAppCode, String userPhoneNum, String calleeAppCode, String riderId, String numSafeguard)
    {
        String userId = SessionManager.getInstance().getUserId();
        new AssignVirtualNumberRetrofit(userId, callerAppCode, userPhoneNum, calleeAppCode, numSafeguard, activity, new VirtualNumberCallback(this, activity, riderId, userPhoneNum));
    }

    /**
     * Returns true when CALL_PHONE is missing: the call is saved in the pending fields and the
     * permission is requested, so callers must stop and wait for continueCallToDialedNumber.
     * Returns false when the permission is already granted, leaving the pending fields untouched.
     */
    public final boolean requestCallPermission(AppCompatActivity activity, String callType, String number, String riderId, String rideId){
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            pendingCallType = callType;
            pendingNumber = number;
            pendingRiderId = riderId;
            pendingRideId = rideId;
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 9);
            return  true;
        }else {
            return false;
        }
    }

    public void continueCallToDialedNumber() {
        // A call counts as pending only when both the number and the call type are non-blank.
        // After a replay has cleared them, this returns at once.
        if(StringUtils.isAnyBlank(pendingNumber,pendingCallType)) {
            return;
        }
        // Uses whichever activity is current at replay time, not the one that made the request.
        AppCompatActivity activity = com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getCurrentActivity();
        // If the permission is still denied, the pending call stays stored and is not cleared.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // Each replay method calls requestCallPermission again, which now returns false
            // because the permission is granted, so the call goes ahead.
            switch (pendingCallType){
                case CALL_TYPE_CO_RIDER:
                    makeCallToCoRider(pendingNumber,activity,pendingRiderId,pendingRideId);
                    break;
                case CALL_TYPE_SUPPORT:
                    makeCallToSupport(pendingNumber,activity,pendingRiderId,pendingRideId);
                    break;
                case CALL_TYPE_TAXI_DRIVER:
                    makeCallForTaxiDriver(pendingNumber,activity,pendingRiderId,pendingRideId);
                    break;
            }
            // The fields are cleared only after a replay, so the same call is not placed a second
            // time.
            pendingCallType = null;pendingNumber = null;pendingRiderId = null;pendingRideId = null;
        }
    }

    /**
     * Dials from the car screen. A missing permission triggers a request whose callback re-enters
     * this method.
     */
    public final void dialFromCarApp(CarContext carContext, String phoneNumber, String eventType, String callerId) {
        // Without telephony only a car toast is shown; nothing is dialed or tracked.
        if(!ServicesAndFeaturesAvailabilityChecker.isTelephonyFeatureAvailable(carContext)) {
                CarToast.makeText(carContext, carContext.getResources().getString(R.string.telephony_feature_not_available),
                        Toast.LENGTH_SHORT).show();
            return;
        }
        if (carContext.checkSelfPermission(android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            CarToast.makeText(carContext, "This app needs access to call, Please enable in the app", Toast.LENGTH_SHORT).show();
            List<String> list = new ArrayList<>();
            list.add(Manifest.permission.CALL_PHONE);
            // Once the permission is granted, the dial runs again with the same number, event type
            // and caller id.
            carContext.requestPermissions(list, (granted, rejected) -> {
                if (granted.contains(Manifest.permission.CALL_PHONE)) {
                    dialFromCarApp(carContext, phoneNumber, eventType, callerId);
                }
            });
        } else {
            Uri uri = Uri.parse("tel:" + phoneNumber);
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call
            // itself.
            Intent dialerIntent = new Intent(Intent.ACTION_DIAL, uri);
            try {
                carContext.startCarApp(dialerIntent);
            } catch (WrappedRuntimeException ee) {
                CarToast.makeText(carContext, "Failure starting dialer", Toast.LENGTH_LONG).show();
            }
            trackContactInitiated(carContext, phoneNumber, eventType, callerId);
        }
    }

    /**
     * Decides whether to ask for overlay permission before the masked-number request. The dialog
     * appears only when numSafeguard is virtual, overlays are not allowed and the stored display
     * count is negative; otherwise requestVirtualNumber runs at once.
     * OverlayPermissionActionListener receives the same arguments to act on the user's choice.
     */
    public final void checkOverlayThenRequestNumber(AppCompatActivity activity, String callerAppCode, String userPhoneNum, String calleeAppCode, String riderId){
        String numSafeguard = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences().getNumSafeguard();
        int displayCount = SharedPreferencesHelper.getOverLayPermissionDisplayCount(activity);
        // Any count of zero or more counts as already displayed. For example, -1 lets the dialog
        // show, and storing -1 + 1 = 0 keeps it from showing again.
        boolean isOverlayPermissionDisplayed = displayCount >= 0 ? true : false;
        if("virtual".equalsIgnoreCase(numSafeguard) &&
                !Settings.canDrawOverlays(activity) && !isOverlayPermissionDisplayed) {
            // The count is stored before the dialog appears, so it advances even if the dialog is
            // dismissed.
            SharedPreferencesHelper.storeOverLayPermissionDisplayCount(activity, (displayCount+1));
            QuickRideModalDialog.displayConfirmationsDialogForCallPermission(activity, activity.getResources().getString(R.string.overlay_permission_required), activity.getResources().getString(R.string.yes_button),
                    activity.getResources().getString(R.string.no_button), new OverlayPermissionActionListener(activity, this,
                            callerAppCode, userPhoneNum, calleeAppCode, riderId, numSafeguard));
        } else {
            requestVirtualNumber(activity, callerAppCode, userPhoneNum, calleeAppCode, riderId, numSafeguard);
        }
    }

    /**
     * Null or empty numbers are ignored. Taxi calls use TAXIPOOL as the caller app code and TAXI
     * as the callee app code.
     */
    public void makeCallForTaxiDriver(String phNumber, AppCompatActivity activity, String riderId, String rideId) {
        if (phNumber != null && !phNumber.isEmpty()) {
            // A true result means the call was parked for the permission request.
            if(requestCallPermission(activity,CALL_TYPE_TAXI_DRIVER,phNumber,riderId,rideId)){
                return;
            }
            new CallLogSavingRetrofit(SessionManager.getInstance().getUserId(),phNumber,rideId);
            checkOverlayThenRequestNumber(activity, QuickRideApplication.TAXIPOOL.getShortCode(), phNumber, QuickRideApplication.TAXI.getShortCode(), riderId);
        }
    }



    /**
     * For a car-screen co-rider call, this logs the call, then requests a masked number with no
     * safeguard value and no activity. On success it dials the returned dial number through
     * dialFromCarApp; on failure it shows the error message as a car toast.
     */
    public void makeCallToCoRiderFromCar(CarContext carContext, String dialNumber, String userRole, String callerId) {
        new CallLogSavingRetrofit(SessionManager.getInstance().getUserId(),dialNumber,callerId);
        String userId = SessionManager.getInstance().getUserId();
        new AssignVirtualNumberRetrofit(userId, QuickRideApplication.CARPOOL.getShortCode(), dialNumber, QuickRideApplication.CARPOOL.getShortCode(), null, null,
         new AssignVirtualNumberRetrofit.AssignVirtualNumberReceiver() {
                    @Override
                    public void succeed(UserContactNoMask vn) {
                String directNumber = vn.getDialNumber();
                dialFromCarApp(carContext, directNumber, userRole, callerId);
            }

            @Override
            public void failed(Throwable error) {
                String errorMessage = ErrorProcessUtil.getErrorMessage(error);
                CarToast.makeText(carContext, errorMessage, Toast.LENGTH_LONG).show();
            }
        }
        );
    }

    /**
     * Support calls go straight to makeDirectCall, with no masked number and no call log.
     * eventType and recieverId are stored in the pending rider and ride id slots, and
     * continueCallToDialedNumber passes them back in the same order.
     */
    public void makeCallToSupport(String phNumber, AppCompatActivity activity, String eventType, String recieverId){
        if(requestCallPermission(activity,CALL_TYPE_SUPPORT,phNumber,eventType,recieverId)){
            return;
        }
        makeDirectCall(activity, phNumber, eventType, recieverId);
    }

    /**
     * Null or empty numbers are skipped, and the call is parked if CALL_PHONE is missing.
     * Otherwise the number is parsed as a long, and Long.parseLong throws NumberFormatException
     * for any non-digit character such as a plus sign or a space.
     */
    public void makeCallToCoRider(String phNumber, AppCompatActivity activity, String riderId, String rideId){
        if (phNumber != null && !phNumber.isEmpty()) {
            if(requestCallPermission(activity,CALL_TYPE_CO_RIDER,phNumber,riderId,rideId)){
                return;
            }
            isCallEnabledBeforeRideConfirmation(Long.parseLong(phNumber), riderId, new CallEnabledListener(activity, this, phNumber, rideId, riderId));
        }
    }

    public void clearCallEnabledMap() {
        callEnabledMap.clear();
    }

    /**
     * Calls the listener's success with true straight away, so CallEnabledListener always takes
     * its enabled path. The ride and rider ids are not consulted.
     */
    public void isCallEnabledBeforeRideConfirmation(long rideId, String riderId,  RetrofitResponseListener<Boolean> listener) {
        listener.success(true);
    }

    /**
     * The rider id is boxed as a Long key, and a repeated rider id replaces the earlier value.
     */
    public void updateCallEnabledMap(long riderId, boolean isCallEnabled) {
        callEnabledMap.put(riderId, isCallEnabled);
    }

}
