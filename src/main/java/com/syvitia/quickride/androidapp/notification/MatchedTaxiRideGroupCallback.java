/*
 * Adds a fetched matched taxi ride group to a high-alert bundle and hands that bundle to a
 * HighAlertNotificationBundleReciever. Each of the three paths (group present, group null, request
 * failed) ends with a single receiver call; the last two first delete the notification from
 * NotificationStore by the id of the UserNotification given at construction.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.HighAlertUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;

/**
 * Completes the high-alert bundle of a matching-taxipool notification with the matched taxi ride
 * group, under "MATCHED_TAXI_RIDE_GROUP". When the group can't be had, the stored notification is
 * deleted; the bundle is delivered either way.
 */
public final class MatchedTaxiRideGroupCallback implements RetrofitResponseListener<MatchedTaxiRideGroup> {

    public final Bundle bundle;
    public final HighAlertUtils.HighAlertNotificationBundleReciever reciever;
    public final AppCompatActivity activity;
    public final UserNotification notification;

    public MatchedTaxiRideGroupCallback(Bundle bundle, HighAlertUtils.HighAlertNotificationBundleReciever reciever,
                                        AppCompatActivity activity, UserNotification notification) {
        this.bundle = bundle;
        this.reciever = reciever;
        this.activity = activity;
        this.notification = notification;
    }

    @Override
    public void success(MatchedTaxiRideGroup matchedTaxiRideGroup) {
        if (matchedTaxiRideGroup != null) {
            // The group is put into the same Bundle passed to the constructor, so the caller's
            // bundle object is changed in place.
            bundle.putSerializable("MATCHED_TAXI_RIDE_GROUP", matchedTaxiRideGroup);
        } else {
            // Without a group the bundle goes out lacking that key.
            NotificationStore.getInstance(activity).deleteNotification(notification.getId());
        }
        reciever.highAlertNotificationBundle(bundle);
    }

    @Override
    public void failed(Throwable error) {
        Log.e(MatchedTaxiRideGroupCallback.class.getName(), "Getting matched taxi ride group failed", error);
        // Logged with the error, then the same delete-and-deliver steps as a null group.
        NotificationStore.getInstance(activity).deleteNotification(notification.getId());
        reciever.highAlertNotificationBundle(bundle);
    }
}
