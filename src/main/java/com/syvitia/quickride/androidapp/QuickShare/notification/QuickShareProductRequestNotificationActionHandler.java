/*
 * Handles a tapped product-request notification. It reads the notification id and a JSON message
 * object from messageParams after super.handleAction() has run. An unparsable payload deletes the
 * notification and navigates to the quick-share home. Otherwise the request id is passed to a
 * request-detail call whose listener holds this handler.
 */
package com.syvitia.quickride.androidapp.QuickShare.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductRequestDetailRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.product.modal.ProductNotificationData;

import unnamed.ProductRequestDetailListener;

public class QuickShareProductRequestNotificationActionHandler extends NotificationActionHandler {
    public final String logTag = QuickShareProductRequestNotificationActionHandler.class.getName();
    /**
     * Stays 0 until handleAction parses it, so navigateHomeAfterDelete must not run before that.
     */
    public int notificationId;

    public QuickShareProductRequestNotificationActionHandler(Bundle arguments,QuickRideFragment fragment){
        super(arguments, fragment);
    }

    public final void navigateHomeAfterDelete(){
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
        Bundle args = new Bundle();
        fragment.navigate(R.id.action_global_quickShareHome, args, 0);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try{
            // A missing or non-numeric "Id" throws here and is caught below, so no navigation
            // happens.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            ProductNotificationData productNotificationData = (ProductNotificationData) ParsingUtils.getObjectForJsonString(ProductNotificationData.class,
                    messageParams.getString("MsgObject"));
            if (productNotificationData == null){
                navigateHomeAfterDelete();
                return;
            }
            String requestId = productNotificationData.getRequestId();
            // The call object is not kept. The listener gets this handler and reaches its fragment
            // and activity through the static accessors below.
            new GetProductRequestDetailRetrofit(requestId, activity, new ProductRequestDetailListener(this));
        }catch (Throwable e){
            Log.e(logTag,"On create of QuickShareProductRequestNotificationActionHandler failed",e);
        }
    }

    // Accessors for the listener, which lives outside this package and cannot reach the protected fields.
    public static QuickRideFragment getFragment(QuickShareProductRequestNotificationActionHandler handler) {
        return handler.fragment;
    }

    public static AppCompatActivity getHostActivity(QuickShareProductRequestNotificationActionHandler handler) {
        return handler.activity;
    }

    /**
     * Returns the same activity field as getHostActivity.
     */
    public static AppCompatActivity getCurrentActivity(QuickShareProductRequestNotificationActionHandler handler) {
        return handler.activity;
    }
}
