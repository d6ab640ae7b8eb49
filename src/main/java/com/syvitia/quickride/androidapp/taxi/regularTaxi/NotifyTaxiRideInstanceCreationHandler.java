/*
 * Handles the notification sent when an instance of a regular taxi ride is created. Every decision
 * starts from getTaxiRideIdFromNotification, which reads the "id" field from the notification's
 * JSON payload. A result of 0 means there is no usable id, and each override then either falls
 * back to the parent handler or reports that the notification should not be shown. With an id, the
 * bundle gains a TAXI_TRIP_ID entry, navigation goes to the instance-created high-alert fragment,
 * and the display checks look up passenger details in TaxiTripCache.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class NotifyTaxiRideInstanceCreationHandler extends NotificationHandler {

    /**
     * Returns 0 when the payload is null or empty, or when its "id" entry is missing or blank.
     * Otherwise it parses the entry, so {"id":"1234"} gives 1234. A non-numeric id makes
     * Long.parseLong throw NumberFormatException to the caller.
     */
    public final long getTaxiRideIdFromNotification(UserNotification notification){
        String msgObjectString = notification.getMsgObjectJson();

        if(StringUtils.isEmpty(msgObjectString)){
            return 0;
        }else{
            Map<String, String> object = GsonUtils.getObjectFromJSONText(Map.class,msgObjectString);

            String taxiTripIdString = object.get("id");

            if(StringUtils.isBlank(taxiTripIdString)){
                return 0;
            }

            return Long.parseLong(taxiTripIdString);
        }
    }

    @Override
    public void getBundleForHighAlert(Context context, UserNotification notification, HighAlertUtils.HighAlertNotificationBundleReciever receiver){
        // The bundle is built synchronously and passed straight to the receiver. The context is
        // not read.
        Bundle bundle = getBundleForNotification(notification);
        receiver.highAlertNotificationBundle(bundle);
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification) {
        // The parent's bundle is extended, not replaced. When the id is 0 it is returned
        // unchanged, with no TAXI_TRIP_ID entry.
        Bundle bundle = super.getBundleForNotification(notification);
        long taxiRideId = getTaxiRideIdFromNotification(notification);
        if(taxiRideId!=0)
            bundle.putLong("TAXI_TRIP_ID",taxiRideId);
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification notification){
        // The navigation action and both destination methods below use the same test. A non-zero
        // id selects the instance-created high-alert screen, and 0 defers to the parent.
        long taxiRideId = getTaxiRideIdFromNotification(notification);
        if(taxiRideId!=0)
            return R.id.action_global_regularTaxiRideInstanceCreatedHighAlertFragment;

        return super.getNavigationAction(notification);
    }

    @Override
    public int getNavigationDestination(UserNotification notification){
        long taxiRideId = getTaxiRideIdFromNotification(notification);
        if(taxiRideId!=0)
            return R.id.regularTaxiRideInstanceCreatedHighAlertFragment;

        return super.getNavigationDestination(notification);
    }

    @Override
    public int getNavigationDestinationForHighAlert(UserNotification notification){
        long taxiRideId = getTaxiRideIdFromNotification(notification);
        if(taxiRideId!=0)
            return R.id.regularTaxiRideInstanceCreatedHighAlertFragment;

        return super.getNavigationDestinationForHighAlert(notification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isTrackNotification, final RetrofitResponseListener<Boolean> retrofitResponseListener) {
        // The listener is always answered through success(), never with an error. It gets FALSE
        // for a missing id, a null details result or a failed lookup, and TRUE only when details
        // arrive.
        long taxiRideId = getTaxiRideIdFromNotification(notification);
        if(taxiRideId == 0){
            retrofitResponseListener.success(Boolean.FALSE);
            return;
        }
        // This is the asynchronous overload, so the answer reaches the listener from the callback
        // and not before this method returns.
        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRideId, new TaxiTripListener() {
            @Override
            public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                if(taxiRidePassengerDetails!=null)
                    retrofitResponseListener.success(Boolean.TRUE);
                else
                    retrofitResponseListener.success(Boolean.FALSE);
            }

            @Override
            public void failed(Throwable error) {
                retrofitResponseListener.success(Boolean.FALSE);
            }
        });
    }

    @Override
    public boolean isRequiredToDisplayHighAlert(UserNotification notification){
        long taxiRideId = getTaxiRideIdFromNotification(notification);
        if(taxiRideId == 0)
            return false;

        // This uses the synchronous overload. It returns false when the details or their passenger
        // are null, or when no active regular ride matches the passenger's regularTaxiRideId.
        TaxiRidePassengerDetails taxiRidePassengerDetails = TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRideId);

        if(taxiRidePassengerDetails != null && taxiRidePassengerDetails.getTaxiRidePassenger() != null){
            RegularTaxiRide regularTaxiRide = TaxiTripCache.getInstance().getActiveRegularTaxiRide(taxiRidePassengerDetails.getTaxiRidePassenger().getRegularTaxiRideId());

            if(regularTaxiRide == null)
                return false;

            // The instance's creation time is compared with the parent regular ride's creation
            // time, in minutes, as reported by DateUtils.
            long timeDiff = DateUtils.calculateTimeDifferenceBetweenTimeStampInMins(taxiRidePassengerDetails.getTaxiRidePassenger().getCreationTimeMs(),regularTaxiRide.getCreatedTimeMs());

            // The comparison is strictly greater than 60. A reported difference of 90 shows the
            // high alert, while 60 or 45 does not.
            return timeDiff > 60;
        }
        return false;
    }

}
