/*
 * Prepares, vets and labels taxi-pool unjoin notifications, whose JSON message object names a taxi
 * passenger through taxiRidePassengerId. The trip id and exclusiveFixedFareRefId are copied into
 * the Bundle under the keys that TaxiPoolUnJoinNotificationActionHandler reads. A notification is
 * shown only while its passenger is in TaxiTripCache's active set, checked after a fare-breakup
 * refresh. It offers Accept and View buttons, and routes to the taxi live-ride screen when the
 * passenger is found, or to the base class's choice otherwise.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class TaxiPoolUnJoinNotificationHandler extends NotificationHandler {

    /**
     * Returns null when the key is missing or empty; otherwise returns the active taxi cache's
     * entry for the parsed id, which may itself be null. A non-numeric id throws
     * NumberFormatException.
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

    @Override
    public Bundle getBundleForNotification(UserNotification userNotification)
    {
        Bundle bundle =  super.getBundleForNotification(userNotification);
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        String taxiTripId = (String) queryParams.get("taxiRidePassengerId");
        // A blank id leaves the base bundle unchanged. Otherwise, for example
        // {"taxiRidePassengerId":"42"} gives TAXI_TRIP_ID=42. exclusiveFixedFareRefId is copied as
        // given, so it may be null, which the action handler treats like an empty reference.
        if (StringUtils.isNotBlank(taxiTripId)) {
            long taxiRidePassengerId = Long.parseLong(taxiTripId);
            bundle.putLong("TAXI_TRIP_ID", taxiRidePassengerId);
            bundle.putString("exclusiveFixedFareRefId",(String) queryParams.get("exclusiveFixedFareRefId"));
        }
        return bundle;
    }

    @Override
    public int getNavigationAction(UserNotification userNotification) {
        TaxiRidePassenger taxiRidePassenger = findTaxiRidePassenger(userNotification);
        if(taxiRidePassenger != null) {
            return R.id.action_global_taxiLiveRideFragment;
        }
        return super.getNavigationAction(userNotification);
    }

    @Override
    public int getNavigationDestination(UserNotification userNotification)
    {
        // Makes the same found-or-not choice as getNavigationAction, so the action and the
        // destination agree.
        TaxiRidePassenger taxiRidePassenger = findTaxiRidePassenger(userNotification);
        if (taxiRidePassenger != null) {
            return R.id.taxiLiveRideFragment;
        }
        return super.getNavigationDestination(userNotification);
    }

    @Override
    public void isNotificationQualifiedToDisplay(
        UserNotification userNotification,
        Context context,
        boolean processRealTimeEventFlag,
        RetrofitResponseListener<Boolean> responseListener)
    {
        Map queryParams = (Map) ParsingUtils.getObjectForJsonString(Map.class,userNotification.getMsgObjectJson());
        String taxiTripId = (String) queryParams.get("taxiRidePassengerId");
        // The fare breakup is refreshed before the lookup, and refresh errors are only logged. A
        // blank id gives FALSE without touching the cache. Unlike the trip-report handler, this
        // never defers to the base class's check. Example: passenger 42 qualifies only if it is
        // active in TaxiTripCache.
        if (StringUtils.isNotBlank(taxiTripId)) {
            try {
                long taxiRidePassengerId = Long.parseLong(taxiTripId);
                TaxiTripCache.getInstance().updatePassengerFareBreakupData(null,taxiRidePassengerId);
            } catch (Throwable e) {
                Log.e(LOG_TAG, "updateOutstationTaxiData failed", e);
            }
            TaxiRidePassenger taxiRidePassenger = findTaxiRidePassenger(userNotification);
            responseListener.success(taxiRidePassenger != null);
        }else{
            responseListener.success(Boolean.FALSE);
        }
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "View";
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification userNotification, Context context) {
        return "Accept";
    }

}
