/*
 * Handles the action for a notification about another user's request. handleAction parses the
 * notification id and the JSON product data from the message bundle. When the data is present, it
 * creates GetMatchedActiveProductListingRequestRetrofit with the request id and a
 * QuickShareOtherUserRequestListener built on this handler. Otherwise it deletes the notification
 * and navigates to Quick Share home. The static accessors below expose this handler's fragment and
 * activity.
 */
package com.syvitia.quickride.androidapp.QuickShare.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMatchedActiveProductListingRequestRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.product.modal.ProductNotificationData;

import unnamed.QuickShareOtherUserRequestListener;

public class QuickShareOtherUserRequestNotificationActionHandler extends NotificationActionHandler {

    public final String tag = QuickShareOtherUserRequestNotificationActionHandler.class.getName();

    public int notificationId;

    public QuickShareOtherUserRequestNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            // A missing or non-numeric "Id" throws NumberFormatException, which is caught below,
            // so neither the lookup nor deleteAndGoHome runs.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            ProductNotificationData productNotificationData = (ProductNotificationData) ParsingUtils.getObjectForJsonString(ProductNotificationData.class,messageParams.getString("MsgObject"));
            // The request id is used here, not the listing id, and the created object is not kept
            // by this handler.
            if (productNotificationData != null)
                new GetMatchedActiveProductListingRequestRetrofit(productNotificationData.getRequestId(), activity,new QuickShareOtherUserRequestListener(this));
            else deleteAndGoHome();
        } catch (Throwable e) {
            Log.e(tag, "On create of QuickShareOtherUserProductNotificationActionHandler failed", e);
        }
    }

    /**
     * Deletes before navigating. For example, notification 5 is removed from the store, and then
     * the home action opens with an empty bundle.
     */
    public final void deleteAndGoHome(){
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
        Bundle bundle = new Bundle();
        fragment.navigate(R.id.action_global_quickShareHome, bundle, 0);
    }

    // Accessors for the listener, which lives outside this package and cannot reach the protected fields.
    public static QuickRideFragment getFragment(QuickShareOtherUserRequestNotificationActionHandler handler) {
        // Returns the given handler's fragment, the one that deleteAndGoHome navigates with.
        return handler.fragment;
    }

    /**
     * Returns the given handler's activity, the same one deleteAndGoHome uses for
     * NotificationStore.
     */
    public static AppCompatActivity getHostActivity(QuickShareOtherUserRequestNotificationActionHandler handler) {
        return handler.activity;
    }
}
