package com.syvitia.quickride.androidapp.account.notification;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RiderRefundToPassengerRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.MiscHelpers;
import unnamed.RefundRejectListener;
import unnamed.ViewUtils;

/**
 * Carries out a rider's answer to a passenger's refund request: refund, decline with a reason, or
 * open the notification list.
 */
public class RefundRequestToRiderResponseFragment extends NotificationActionHandler implements RiderRefundToPassengerRetrofit.RefundAmountReceiver {

    public final String logTag = RefundRequestToRiderResponseFragment.class.getName();

    public Map<String,String> actionParams = new HashMap<>();

    public RefundRequestToRiderResponseFragment(Bundle params, QuickRideFragment activity) {
        super(params, activity);
    }


    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with "+messageParams);

        super.handleAction();
        try {
            String action = messageParams.getString("ACTION_PERFORMED");
            // This JSON comes from the notification's "id" argument. performRefund needs its
            // "points" and "invoiceId" entries.
            actionParams = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, messageParams.getString("id"));
            // Stored in the inherited field so that the refund callbacks and the reject listener
            // all delete the same notification.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            if ( messageParams == null) {
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
                if (!activity.isFinishing())
                    Toast.makeText(activity, "Unable to act on refund request", Toast.LENGTH_SHORT).show();
            }
            if ("Refund".equalsIgnoreCase(action)){
                performRefund();
            }else if ("Decline".equalsIgnoreCase(action)) {
                Log.i(logTag, "performing on selection of negative action in TransferRequestResponseActivity ");
                QuickRideModalDialog.showRejectRequestReasonDialog(activity, null, new RefundRejectListener(this));
            }else {
                // Any other action, including no action at all, opens the notification list.
                fragment.navigate(R.id.action_global_notificationsFragment,0);
            }
        } catch (Throwable t) {
            Log.e(logTag, "handleAction() failed", t);
        }
    }

    public final void performRefund() {
        Log.i(logTag, "performing on selection of positive action in RefundRequestToRiderResponseActivity ");
        // A missing or non-numeric points or invoiceId throws here and ends in handleAction's
        // catch, so no request is sent.
        double amount = Double.parseDouble(actionParams.get("points"));
        long invoiceId = Long.parseLong(actionParams.get("invoiceId"));
        // The outcome arrives through refundSuccessful or refundFailed on this object.
        new RiderRefundToPassengerRetrofit(activity, 0L, amount, MiscHelpers.getCurrentUserId(), 0L, invoiceId, true, this);

    }

    @Override
    public void refundSuccessful() {
        // The toast is skipped when the activity is finishing, but the notification is still
        // deleted.
        if (!activity.isFinishing())
            ViewUtils.showToast(activity, R.string.refund_successful, activity, 0);
        NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(notificationId);
    }

    @Override
    public void refundFailed() {
        // The notification is removed on failure too, so the request cannot be acted on again from
        // it.
        NotificationStore.getInstance(activity.getApplicationContext()).deleteNotification(notificationId);
    }

    // Accessors used by the reject listener.
    public static AppCompatActivity getActivityForRejectDialog(RefundRequestToRiderResponseFragment fragment) {
        return fragment.activity;
    }

    public static int getNotificationIdForReject(RefundRequestToRiderResponseFragment fragment) {
        return fragment.notificationId;
    }

    public static AppCompatActivity getActivityForRejectStore(RefundRequestToRiderResponseFragment fragment) {
        return fragment.activity;
    }

    public static QuickRideFragment getFragmentForReject(RefundRequestToRiderResponseFragment fragment) {
        return fragment.fragment;
    }
}
