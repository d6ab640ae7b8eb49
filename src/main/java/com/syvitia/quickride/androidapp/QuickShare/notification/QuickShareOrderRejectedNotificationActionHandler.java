/*
 * Handles the action for an order-rejected notification. handleAction reads the notification id
 * and the JSON product data from the message bundle. navigateAfterDelete then removes that
 * notification from the store and follows one of two navigation actions, depending on whether the
 * data parsed. If the id cannot be parsed, the exception is logged, and nothing is removed or
 * opened.
 */
package com.syvitia.quickride.androidapp.QuickShare.notification;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.product.modal.ProductNotificationData;

public class QuickShareOrderRejectedNotificationActionHandler extends NotificationActionHandler {

    public final String tag = QuickShareOrderRejectedNotificationActionHandler.class.getName();

    /**
     * Parsed from the "Id" bundle string and used to delete the notification from
     * NotificationStore.
     */
    public int notificationId;
    public ProductNotificationData productNotificationData;

    public QuickShareOrderRejectedNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            // A missing or non-numeric "Id" makes parseInt throw NumberFormatException, which is
            // caught below, so the handler stops before deleting or navigating. For example, "17"
            // gives 17.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            productNotificationData = (ProductNotificationData) ParsingUtils.getObjectForJsonString(ProductNotificationData.class,messageParams.getString("MsgObject"));
            navigateAfterDelete();
        } catch (Throwable e) {
            Log.e(tag, "On create of QuickShareOtherUserProductNotificationActionHandler failed", e);
        }
    }

    /**
     * Both branches delete the notification first. Parsed data leads to the product-ordered
     * action, and null data leads to the Quick Share home action with an empty bundle.
     */
    public final void navigateAfterDelete(){
        if (productNotificationData != null){
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            Bundle bundle = new Bundle();
            // Passes 1 under ORDER_FRAGMENT_POSITION for the destination to read.
            bundle.putInt("ORDER_FRAGMENT_POSITION", 1);
            fragment.navigate(R.id.action_global_productOrderedFragment, bundle,0);
        }

        else {
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
            Bundle bundle = new Bundle();
            fragment.navigate(R.id.action_global_quickShareHome, bundle, 0);
        }
    }
}
