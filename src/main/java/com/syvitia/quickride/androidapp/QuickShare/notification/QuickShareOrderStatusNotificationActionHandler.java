/*
 * Handles the action for a product order status notification. handleAction parses the notification
 * id, the type and the JSON product data from the message bundle. When the data is present, it
 * creates GetProductOrderStatusRetrofit with the listing and order ids and a
 * QuickShareOrderStatusReceiver built on this handler. Otherwise it deletes the notification and
 * navigates to Quick Share home. The static accessors below expose this handler's activity and
 * fragment.
 */
package com.syvitia.quickride.androidapp.QuickShare.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductOrderStatusRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.product.modal.ProductNotificationData;

import unnamed.QuickShareOrderStatusReceiver;

public class QuickShareOrderStatusNotificationActionHandler extends NotificationActionHandler {

    public final String tag = QuickShareOrderStatusNotificationActionHandler.class.getName();

    public int notificationId;
    public ProductNotificationData productNotificationData;
    public String type;

    public QuickShareOrderStatusNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            // Parsed first so that deleteAndGoHome has the id. A missing or non-numeric value
            // throws here and is caught below, which skips every later step.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            type = messageParams.getString("Type");
            productNotificationData = (ProductNotificationData) ParsingUtils.getObjectForJsonString(ProductNotificationData.class,messageParams.getString("MsgObject"));
            // This handler keeps no reference to the created request object; the receiver it is
            // given holds this handler instead.
            if (productNotificationData != null)
                new GetProductOrderStatusRetrofit(productNotificationData.getListingId(),productNotificationData.getOrderId(), activity,new QuickShareOrderStatusReceiver(this));
            else deleteAndGoHome();
        } catch (Throwable e) {
            Log.e(tag, "On create of QuickShareOrderReceivedNotificationToSeller failed", e);
        }
    }

    /**
     * Deletes before navigating. For example, notification 17 is removed from the store, and then
     * the home action opens with an empty bundle.
     */
    public final void deleteAndGoHome(){
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
        Bundle bundle = new Bundle();
        fragment.navigate(R.id.action_global_quickShareHome, bundle, 0);
    }

    // Static accessors used by the receiver class
    public static AppCompatActivity getActivityOf(QuickShareOrderStatusNotificationActionHandler handler) {
        // Returns the given handler's activity, the same one deleteAndGoHome uses for
        // NotificationStore.
        return handler.activity;
    }

    /**
     * Returns the given handler's fragment, the one that deleteAndGoHome navigates with.
     */
    public static QuickRideFragment getFragmentOf(QuickShareOrderStatusNotificationActionHandler handler) {
        return handler.fragment;
    }
}
