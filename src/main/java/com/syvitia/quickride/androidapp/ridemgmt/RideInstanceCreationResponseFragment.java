/*
 * Handles a tap on a ride-instance-creation notification. It records the notification id from the
 * message, then navigates to the home page and to the view of the ride the message names. The
 * stored notification is deleted when the ride is cancelled or the cancellation is abandoned.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;

public class RideInstanceCreationResponseFragment extends NotificationActionHandler implements RideInstanceCancelCallBack {

    public final String logTag = RideInstanceCreationResponseFragment.class.getName();

    public RideInstanceCreationResponseFragment(Bundle messageParams, QuickRideFragment activity) {
        super(messageParams, activity);
    }

    public final void navigateAfterPositiveAction(Bundle messageParams) {
        Log.i(logTag, "performing on selection of positive action in " + "RideInstanceCreationResponseActivity ");
        Bundle bundle = new Bundle();
        // Only id, rideType and Id are copied into a fresh bundle; the home page itself gets an
        // empty bundle.
        bundle.putString("id", messageParams.getString("id"));
        bundle.putString("rideType", messageParams.getString("rideType"));
        bundle.putString("Id", messageParams.getString("Id"));
        fragment.navigate(R.id.action_global_quickrideHomePageFragment, new Bundle(), 0);
        fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with " + messageParams);
        super.handleAction();
        // A missing or non-numeric Id throws before navigation, so the failure is only logged and
        // no screen changes.
        try {
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            navigateAfterPositiveAction(messageParams);
        } catch (Throwable t) {
            Log.e(logTag, "handleAction() failed", t);
        }
    }

    @Override
    public void rideCancelled() {
        // Uses the id parsed in handleAction; both cancellation outcomes delete the same stored
        // notification.
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }

    @Override
    public void rideCancellationCancelled() {
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
    }
}
