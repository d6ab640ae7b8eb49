/*
 * Carries out the user's response to an offer to turn an exclusive taxi trip into a taxi pool
 * ride. handleAction reads the action name and notification id from the message params.
 * parseNotificationParams then loads the stored notification and fills the id fields from its
 * message JSON. Accept sends the conversion request with those ids, Ignore deletes the stored
 * notification, and any other action opens a taxi screen for the passenger trip.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Objects;

import java.util.Map;

public class MatchingTaxiPoolRideForExclusiveTaxiActionHandler extends NotificationActionHandler {
    public final String logTag = MatchingTaxiPoolRideForExclusiveTaxiActionHandler.class.getName();
    public long rideId;
    public long passengerRideId;
    public long matchedRideId;
    public String fixedFareRefId;

    public MatchingTaxiPoolRideForExclusiveTaxiActionHandler(Bundle notificationParams, QuickRideFragment fragment) {
        super(notificationParams, fragment);
    }

    /**
     * Needs notificationId set first, as handleAction does. If the notification or its map is
     * absent, the fields keep earlier values. A missing rideId, passengerRideId or matchedRideId
     * throws, and handleAction's catch logs it.
     */
    public final void parseNotificationParams(){
        NotificationStore notificationStore = NotificationStore.getInstance(activity.getApplicationContext());
        UserNotification notification = notificationStore.getNotification(notificationId);
        if(notification == null)
            return;
        Map<String, String> msgObjectMap = (Map<String, String>) GsonUtils.getObjectFromJSONText(Map.class,notification.getMsgObjectJson());
        if(msgObjectMap == null)
            return;

        rideId = Long.parseLong(Objects.requireNonNull(msgObjectMap.get("rideId")));
        passengerRideId = Long.parseLong(Objects.requireNonNull(msgObjectMap.get("passengerRideId")));
        matchedRideId = Long.parseLong(Objects.requireNonNull(msgObjectMap.get("matchedRideId")));
        fixedFareRefId = msgObjectMap.get("fixedFareRefId");
    }
    public Bundle getBundleForNotification() {
        Bundle bundle = new Bundle();
        // The screens opened from handleAction find the trip through this passengerRideId.
        bundle.putLong("TAXI_TRIP_ID",passengerRideId);
        return bundle;
    }

    @Override
    public void handleAction() {
        Log.d(logTag,"Handling action with params: " + messageParams);
        super.handleAction();
        try{
            String action = messageParams.getString("ACTION_PERFORMED");
            String sNotificationId = messageParams.getString("Id");
            // A missing or non-numeric Id throws here and ends the handling through the catch
            // below.
            notificationId = Integer.parseInt(sNotificationId);

            parseNotificationParams();

            if("Accept".equalsIgnoreCase(action)){
                ProgressDialog pd = new ProgressDialog(activity);
                pd.show();
                // The shown progress dialog goes to ConvertToTaxiPoolCallback together with this
                // handler.
                new ConvertExclusiveTaxiToTaxiPoolRetrofit().convertExclusiveToTaxiPool(rideId, passengerRideId, matchedRideId,fixedFareRefId, new ConvertToTaxiPoolCallback(this, pd));
            }else if("Ignore".equalsIgnoreCase(action)){
                // An id of 0 means there is no stored notification to delete.
                if(notificationId != 0) {
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                }
            }else{
                // A trip still held in TaxiTripCache opens the live ride screen; otherwise the
                // taxi home page opens.
                int destination = (TaxiTripCache.getInstance().getTaxiRidePassenger(passengerRideId) != null) ? R.id.action_global_taxiLiveRideFragment : R.id.action_global_taxiHomePageFragment;
                fragment.navigate(destination, getBundleForNotification(), 0);
            }
        }catch (Throwable t){
            // Any Throwable, including parse failures, is logged instead of reaching the caller.
            Log.e(logTag,"Failed to handle action",t);
        }
    }
}
