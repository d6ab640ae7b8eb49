/*
 * Handles taxi live-ride notifications, whose JSON message object names a taxi passenger through
 * taxiRidePassengerId or, failing that, a ride through id. Each method parses that JSON into a Map
 * and resolves the trip in TaxiTripCache or the ride in MyActiveRidesCache. The result decides
 * whether the notification is shown, which screen it opens (taxi live ride or ride view) and what
 * the navigation Bundle carries. Some notification types also cause side effects on arrival:
 * app-scoped broadcasts or a spoken prompt. Odometer notifications, and pickup arrivals on rental
 * or outstation trips, are raised as high alerts that ask for a rental review dialog.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.TextToSpeechHandler;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.CompleteTaxiPaymentFragment;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerStatus;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TaxiPoolNotificationLiveRideHandler extends NotificationHandler {

    /**
     * Returns null when taxiRidePassengerId is missing or empty; otherwise returns whatever the
     * active taxi cache holds for the parsed id. A non-numeric id throws NumberFormatException
     * from Long.parseLong. The null/non-null result is what the navigation methods branch on.
     */
    public TaxiRidePassenger findTaxiRidePassenger(UserNotification userNotification){
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        String taxiTripId = (String) queryParams.get("taxiRidePassengerId");
        if (StringUtils.isEmpty(taxiTripId)){
            return null;
        }
        long taxiRidePassengerId = Long.parseLong(taxiTripId);
        return TaxiTripCache.getInstance().getActiveTaxiRidePassenger(taxiRidePassengerId);
    }

    /**
     * Odometer start and end notifications always need the review. A driver-reached-pickup
     * notification needs it only when its passenger is in the active taxi cache and the trip type
     * is Rental or Outstation, ignoring case. Every other type, including a null type, gives
     * false.
     */
    public boolean isRentalReviewRequired(UserNotification userNotification, String type) {
        if("NOT_TYPE_QT_END_ODOMETER_DETAILS".equalsIgnoreCase(type) || "NOT_TYPE_QT_START_ODOMETER_DETAILS".equalsIgnoreCase(type)){
            return true;
        }else if("NOT_TYPE_DRIVER_REACHED_TO_PICKUP".equalsIgnoreCase(type)){
            TaxiRidePassenger taxiRidePassenger = findTaxiRidePassenger(userNotification);
            return taxiRidePassenger != null && ("Rental".equalsIgnoreCase(taxiRidePassenger.getTripType()) || "Outstation".equalsIgnoreCase(taxiRidePassenger.getTripType()));
        }else {
            return false;
        }
    }

    @Override
    public void getBundleForHighAlert(Context context,
                                      UserNotification userNotification,
                                      HighAlertUtils.HighAlertNotificationBundleReciever bundleReciever) {
        // Starts from the base bundle rather than this class's getBundleForNotification, so no
        // RideObj or REFRESH_RIDE_DETAILS is added here.
        Bundle bundle = super.getBundleForNotification(userNotification);
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        // Requires taxiRidePassengerId in the message: without it, Long.parseLong throws before
        // the receiver is ever called, so no bundle is delivered.
        Long taxiRidePassengerId = Long.parseLong((String)queryParams.get("taxiRidePassengerId"));
        bundle.putLong("TAXI_TRIP_ID", taxiRidePassengerId);
        String type = userNotification.getType();
        if(isRentalReviewRequired(userNotification,type)){
            bundle.putBoolean("isDisplayRentalReviewDialog", true);
        }
        // The bundle is handed back through the receiver callback instead of a return value.
        bundleReciever.highAlertNotificationBundle(bundle);

    }

    /**
     * Builds the bundle for both kinds of message. Example: {"taxiRidePassengerId":"42"} adds
     * TAXI_TRIP_ID=42. {"id":"7"} with ride 7 in the active rides cache adds that PassengerRide as
     * RideObj plus REFRESH_RIDE_DETAILS=true. The rental-review flag is added in either case when
     * isRentalReviewRequired agrees.
     */
    @Override
    public Bundle getBundleForNotification(UserNotification userNotification)
    {
        Bundle bundle =  super.getBundleForNotification(userNotification);
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        String taxiTripId = (String) queryParams.get("taxiRidePassengerId");
        if (StringUtils.isNotBlank(taxiTripId)) {
            long taxiRidePassengerId = Long.parseLong(taxiTripId);
            bundle.putLong("TAXI_TRIP_ID", taxiRidePassengerId);
        }else
        {
            // In this branch the message must carry a numeric id. Ids of zero or below skip the
            // cache lookup, leaving the base bundle without ride data.
            long rideId = Long.parseLong((String) queryParams.get("id"));
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            if(myActiveRidesCache != null && rideId > 0){
                PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(rideId);
                if(passengerRide != null){
                    bundle.putSerializable("RideObj", passengerRide);
                    bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
                }
            }
        }
        String type = userNotification.getType();
        if(isRentalReviewRequired(userNotification,type)){
            bundle.putBoolean("isDisplayRentalReviewDialog", true);
        }
        return bundle;
    }

    @Override
    public synchronized void handleNewUserNotification(UserNotification userNotification, final Context context, String source) {
        super.handleNewUserNotification(userNotification,context,source);
        // Broadcasts CompleteTaxiPaymentFragment's CASH_PAYMENT_REJECTED_STATUS action. setPackage
        // keeps the broadcast inside this app's package.
        if("NOT_TYPE_QT_ADDITIONAL_PAYMENT_DETAILS_REJECTED_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())){
            Intent cashAcceptRejectedIntent = new Intent();
            cashAcceptRejectedIntent.setPackage("com.syvitia.quickride");
            cashAcceptRejectedIntent.setAction(CompleteTaxiPaymentFragment.CASH_PAYMENT_REJECTED_STATUS);
            QuickRideApplication quickRideApplication = QuickRideApplication.getInstance();
            quickRideApplication.sendBroadcast(cashAcceptRejectedIntent);
        }

        // Risky-ride notifications are announced inside the app as RISK_RIDE_RESOLVED_ACTION.
        if(StringUtils.equalsIgnoreCase("NOT_TYPE_QT_RISKY_RIDE_NOTIFICATION", userNotification.getType())){
            Intent riskTripResolutionNotificationIntent = new Intent();
            riskTripResolutionNotificationIntent.setPackage("com.syvitia.quickride");
            riskTripResolutionNotificationIntent.setAction("RISK_RIDE_RESOLVED_ACTION");
            QuickRideApplication quickRideApplication = QuickRideApplication.getInstance();
            quickRideApplication.sendBroadcast(riskTripResolutionNotificationIntent);
        }

        // Reads the enter_otp_for_driver string aloud through the shared TextToSpeechHandler when
        // the driver reaches the pickup point.
        if("NOT_TYPE_DRIVER_REACHED_TO_PICKUP".equalsIgnoreCase(userNotification.getType())) {
            QuickRideApplication quickRideApplication = QuickRideApplication.getInstance();
            TextToSpeechHandler.getInstance().speakText(quickRideApplication.getResources().getString(R.string.enter_otp_for_driver));
        }
    }

    /**
     * Answers through responseListener. Taxi-trip messages qualify only while their passenger is
     * in the active taxi cache. Ride messages are refused when the rides cache is missing or
     * neither cache knows the id; otherwise the base class decides.
     */
    @Override
    public void isNotificationQualifiedToDisplay(UserNotification userNotification,
        Context context,
        boolean processRealTimeEventFlag,
        RetrofitResponseListener<Boolean> responseListener)
    {
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        String taxiTripId = (String) queryParams.get("taxiRidePassengerId");
        if (StringUtils.isNotBlank(taxiTripId)) {
            // For payment-rejected, extra-fare-cancelled and pool-confirm types, the fare breakup
            // is refreshed first. Errors there are only logged, so a failed refresh does not stop
            // the check.
            if("NOT_TYPE_QT_ADDITIONAL_PAYMENT_DETAILS_REJECTED_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())
            || "NOT_TYPE_QT_EXTRA_FARE_DETAILS_CANCELLED_TO_CUSTOMER".equalsIgnoreCase(userNotification.getType())
            || "NOT_TYPE_TAXI_POOL_CONFIRM".equalsIgnoreCase(userNotification.getType())) {

                try {
                    long taxiRidePassengerId = Long.parseLong(taxiTripId);
                    TaxiTripCache.getInstance().updatePassengerFareBreakupData(null, taxiRidePassengerId);
                } catch (Throwable e) {
                    Log.e(LOG_TAG, "updateOutstationTaxiData failed", e);
                }
            }
            TaxiRidePassenger taxiRidePassenger = findTaxiRidePassenger(userNotification);
            // A found passenger also starts a reload of its details in TaxiTripCache, keyed by
            // passenger id and taxi group id. The answer below rests on the lookup made before
            // that reload.
            if(taxiRidePassenger != null){
                //This code is added to refresh the taxi passenger details in cache when new notification is recevied.
                TaxiRidePassengerStatus taxiRidePassengerStatus = new TaxiRidePassengerStatus();
                taxiRidePassengerStatus.setTaxiRidePassengerId(taxiRidePassenger.getId());
                taxiRidePassengerStatus.setTaxiRideGroupId(taxiRidePassenger.getTaxiGroupId());
                TaxiTripCache.getInstance().reloadTaxiRidePassengerDetails(taxiRidePassengerStatus, taxiRidePassenger.getId());
            }
            // True only when the passenger was found in the active taxi cache.
            responseListener.success(taxiRidePassenger != null);
        }else{
            // Requires a numeric id. The same id is tried as a PassengerRide and then as an active
            // taxi passenger id, so a match in either cache passes on to the base check.
            long rideId = Long.parseLong((String) queryParams.get("id"));
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            // With no rides cache, the answer is FALSE without trying TaxiTripCache.
            if(myActiveRidesCache == null) {
                responseListener.success(Boolean.FALSE);
                return;
            }
            PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(rideId);
            if(passengerRide == null){
                TaxiRidePassenger taxiRidePassenger = TaxiTripCache.getInstance().getActiveTaxiRidePassenger(rideId);
                if(taxiRidePassenger == null){
                    responseListener.success(Boolean.FALSE);
                    return;
                }
            }
            super.isNotificationQualifiedToDisplay(userNotification,context,processRealTimeEventFlag, responseListener);
        }
    }

    @Override
    public Bitmap getLargeIcon(UserNotification userNotification, Context context) {
        // Every notification of this handler uses the taxi icon decoded at 64 by 64.
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_taxi, context, 64, 64);
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification userNotification) {
        String type = userNotification.getType();
        return isRentalReviewRequired(userNotification,type);
    }


    @Override
    public int getNavigationAction(UserNotification userNotification) {
        TaxiRidePassenger taxiRidePassenger = findTaxiRidePassenger(userNotification);
        if(taxiRidePassenger != null) {
            return R.id.action_global_taxiLiveRideFragment;
        }
        return R.id.action_global_rideViewFragment;
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification)
    {
        TaxiRidePassenger taxiRidePassenger = findTaxiRidePassenger(userNotification);
        if (taxiRidePassenger != null) {
            return R.id.taxiLiveRideFragment;
        }
        return R.id.rideViewFragment;
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification userNotification) {
        return R.id.taxiLiveRideFragment;
    }
}
