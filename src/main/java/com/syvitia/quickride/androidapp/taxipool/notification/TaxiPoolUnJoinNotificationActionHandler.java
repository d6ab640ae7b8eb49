/*
 * Acts on the user's answer to a taxi-pool unjoin notification. The message bundle supplies the
 * notification id, the taxi trip id, an exclusive fixed-fare reference and the action performed.
 * Accept converts the shared trip to an exclusive one through UpdateTaxiPoolToExclusiveRetrofit,
 * behind a progress dialog, then deletes the notification and opens the live-ride screen. Any
 * other action only opens the live-ride screen and leaves the notification stored.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxipool.UpdateTaxiPoolToExclusiveRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import org.apache.commons.lang3.StringUtils;

public class TaxiPoolUnJoinNotificationActionHandler extends NotificationActionHandler
{
    public final String logTag = TaxiPoolUnJoinNotificationActionHandler.class.getName();
    /**
     * Parsed in handleAction before anything else. updateSharingToExclusive and its callback read
     * it later to delete the notification, so it must be set first.
     */
    public int notificationId;

    public TaxiPoolUnJoinNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment)
    {
        super(messageParams,fragment);
    }

    /**
     * Opens the taxi live ride under TAXI_TRIP_ID, the same key TaxiPoolUnJoinNotificationHandler
     * puts in the bundle.
     */
    public void navigateToLiveRide(long taxiRidePassengerId) {
        Bundle navigationBundle = new Bundle();
        navigationBundle.putLong("TAXI_TRIP_ID",taxiRidePassengerId);
        fragment.navigate(R.id.action_global_taxiLiveRideFragment,navigationBundle,0);
    }

    @Override
    public void handleAction()
    {
       super.handleAction();
        try {
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            // Bundle.getLong returns 0 when TAXI_TRIP_ID is absent, so the trip id is 0 in that
            // case.
            long taxiRidePassengerId = messageParams.getLong("TAXI_TRIP_ID");
            String exclusiveFixedFareRefId = messageParams.getString("exclusiveFixedFareRefId");
            String action = messageParams.getString("ACTION_PERFORMED");
            // Only Accept, in any case, changes the trip. A null or other action, such as View,
            // goes straight to the live ride.
            if("Accept".equalsIgnoreCase(action)){
                updateSharingToExclusive(taxiRidePassengerId,exclusiveFixedFareRefId);
            }else{
                navigateToLiveRide(taxiRidePassengerId);
            }
        } catch (Throwable e) {
            // Any failure, such as a non-numeric Id, is logged and nothing is navigated.
            Log.e(logTag, "On create of TaxiPoolUnJoinNotificationActionHandler failed", e);
        }
    }

    public void updateSharingToExclusive(
        final long taxiRidePassengerId,
        String exclusiveFixedFareRefId
    ) {
        // With no fare reference there is nothing to convert. The notification is deleted and the
        // live ride opened without a server call.
        if(StringUtils.isEmpty(exclusiveFixedFareRefId)){
            NotificationStore notificationStore = NotificationStore.getInstance(activity);
            notificationStore.deleteNotification(notificationId);
            navigateToLiveRide(taxiRidePassengerId);
            return;
        }
        // The dialog belongs to the application's current activity, not the handler's activity.
        // Both callbacks dismiss it.
        final ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
        progressDialog.show();
        new UpdateTaxiPoolToExclusiveRetrofit(taxiRidePassengerId, true, exclusiveFixedFareRefId,new RetrofitResponseListener<TaxiRidePassengerDetails>() {
            @Override
            public void success(TaxiRidePassengerDetails taxiRidePassenger)
            {
                progressDialog.dismiss();
                NotificationStore notificationStore = NotificationStore.getInstance(activity);
                notificationStore.deleteNotification(notificationId);
                navigateToLiveRide(taxiRidePassengerId);

            }
            @Override
            public void failed(Throwable error)
            {
                // On failure the notification stays stored and no navigation happens. The error
                // goes to ErrorProcessUtil with the current activity.
                progressDialog.dismiss();
                ErrorProcessUtil.processException(QuickRideApplication.getInstance().getCurrentActivity(),error,false,null);
            }
        }).execute();
    }

}
