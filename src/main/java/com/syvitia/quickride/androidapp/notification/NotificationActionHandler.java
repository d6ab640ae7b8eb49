/*
 * Base handler for an action taken on a notification. It reads the notification id from the
 * bundle's "Id" entry, and handleAction marks that notification read in NotificationStore, logging
 * any failure. handleActionResult does nothing here and can be overridden.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

public class NotificationActionHandler {

    protected AppCompatActivity activity;
    protected Bundle messageParams;
    protected int notificationId;
    protected QuickRideFragment fragment;

    public NotificationActionHandler(Bundle bundle, QuickRideFragment quickRideFragment ) {
        this.messageParams = bundle;
        this.fragment = quickRideFragment;
        // The fragment must be attached to an AppCompatActivity; any other activity type fails
        // this cast.
        this.activity = (AppCompatActivity) quickRideFragment.getActivity();
        // "Id" must hold a decimal integer string; a missing or non-numeric value makes parseInt
        // throw, and construction fails.
        this.notificationId = Integer.parseInt(messageParams.getString("Id"));
    }

    public void handleAction() {
        // The id is parsed again into a local that shadows the notificationId field.
        int notificationId = Integer.parseInt( messageParams.getString("Id"));
        try {
            NotificationStore.getInstance(QuickRideApplication.getInstance()).updateNotificationToRead(notificationId);
        } catch (Throwable e) {
            Log.e(NotificationActionHandler.class.getName(), "updateNotificationToRead failed", e);
        }
    }
    public void handleActionResult(int resultCode, Bundle resultData) {
    }

}
