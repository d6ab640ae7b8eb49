/*
 * Handles the action for a notification about another user's product. handleAction parses the
 * notification id, the type and the JSON product data from the message bundle. When the data is
 * present, it creates GetMatchedActiveProductListingRetrofit with the listing id and a
 * ProductListingNavigator built on this handler. Otherwise it deletes the notification and
 * navigates to Quick Share home. The static accessors below expose this handler's activity and
 * fragment.
 */
package com.syvitia.quickride.androidapp.QuickShare.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMatchedActiveProductListingRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.product.modal.ProductNotificationData;

import unnamed.ProductListingNavigator;

public class QuickShareOtherUserProductNotificationActionHandler extends NotificationActionHandler {

    public final String tag = QuickShareOtherUserProductNotificationActionHandler.class.getName();

    public int notificationId;
    public String type;

    public QuickShareOtherUserProductNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            // A missing or non-numeric "Id" throws NumberFormatException, which is caught below,
            // so neither the lookup nor deleteAndGoHome runs.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            type = messageParams.getString("Type");
            ProductNotificationData productNotificationData = (ProductNotificationData) ParsingUtils.getObjectForJsonString(ProductNotificationData.class,messageParams.getString("MsgObject"));
            // The parsed data is only a local variable here; only its listing id is passed on, and
            // the navigator receives this handler.
            if (productNotificationData != null)
                new GetMatchedActiveProductListingRetrofit(productNotificationData.getListingId(), activity,new ProductListingNavigator(this));
            else deleteAndGoHome();
        } catch (Throwable e) {
            Log.e(tag, "On create of QuickShareOtherUserProductNotificationActionHandler failed", e);
        }
    }

    /**
     * Deletes before navigating. For example, notification 42 is removed from the store, and then
     * the home action opens with an empty bundle.
     */
    public final void deleteAndGoHome(){
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
        Bundle bundle = new Bundle();
        fragment.navigate(R.id.action_global_quickShareHome, bundle, 0);
    }

    // Static accessors used by the navigator class
    public static AppCompatActivity getActivityOf(QuickShareOtherUserProductNotificationActionHandler handler) {
        // Returns the given handler's activity, the same one deleteAndGoHome uses for
        // NotificationStore.
        return handler.activity;
    }

    /**
     * Returns the given handler's fragment, the one that deleteAndGoHome navigates with.
     */
    public static QuickRideFragment getFragmentOf(QuickShareOtherUserProductNotificationActionHandler handler) {
        return handler.fragment;
    }
}
