/*
 * Carries out the user's choice on an incoming money-transfer request notification. handleAction
 * reads the chosen action, the notification id and an AmountTransferRequest from the params.
 * Accept sends the money through TransferAmountRetrofit, Decline opens a reject-reason dialog
 * wired to a TransferRejectListener, and View or any other value opens the transfer screen. The
 * request and notification id are kept on the handler so that the callbacks and static accessors
 * can reach them after handleAction returns. A successful transfer shows a toast if the activity
 * is not finishing, then deletes the stored notification.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.transfer.TransferAmountRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.AmountTransferRequest;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.TransferRejectListener;

public class TransferRequestActionHandler extends NotificationActionHandler {

    public final String logTag = TransferRequestActionHandler.class.getName();
    /**
     * Set from "AMOUNT_REQUEST" in handleAction; transferAmount and openTransferFragment read it,
     * so handleAction must run before either of them.
     */
    public AmountTransferRequest amountRequest;

    public TransferRequestActionHandler(Bundle params, QuickRideFragment activity){
        super(params,activity);
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "handleAction() with "+messageParams);

        super.handleAction();
        try {
            String action = messageParams.getString("ACTION_PERFORMED");
            // Replaces the inherited notificationId; a missing or non-numeric value throws into
            // the catch before any action runs.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            amountRequest = (AmountTransferRequest) messageParams.getSerializable("AMOUNT_REQUEST");
            // Actions are matched without regard to case; a null action fails every check and
            // reaches the final else branch.
            if("Accept".equalsIgnoreCase(action)) {
                transferAmount();
            }else if ("Decline".equalsIgnoreCase(action)) {
                Log.i(logTag, "performing on selection of negative action in TransferRequestResponseActivity ");
                // The dialog gets the activity, a null second argument, and a listener built with
                // this handler so it can use the reject accessors.
                QuickRideModalDialog.showRejectRequestReasonDialog(activity, null, new TransferRejectListener(this));
            }else if ("View".equalsIgnoreCase(action)) {
                // View and the default branch do the same thing, so an unknown action behaves
                // exactly like View.
                openTransferFragment(notificationId);
            }else {
                openTransferFragment(notificationId);
            }
        } catch (Throwable t) {
            Log.e(logTag, "handleAction() failed", t);
        }

    }

    public final void openTransferFragment(int notId){
        Bundle arg = new Bundle();
        // The transfer screen receives the stored request object, the notification id and
        // isSendPayment set to true.
        arg.putSerializable("REQUEST_TRANSFER_SET", amountRequest);
        arg.putInt("Id", notId);
        arg.putBoolean("isSendPayment", true);
        fragment.navigate(R.id.action_global_transferFragment,arg,0);
    }

    public final void transferAmount() {
        Log.i(logTag, "performing on selection of positive action in TransferRequestResponseActivity ");
        // The payment type comes from the user's default linked wallet; a blank or null type falls
        // back to INAPP.
        String type = UserDataCache.getCacheInstance().getDefaultLinkedWalletOfUser().getType();
        if(StringUtils.isBlank(type)) {
            type = "INAPP";
        }
        // The request object is not kept, so its receiver is the only place the outcome arrives;
        // the amount is narrowed to int by a cast before it is sent.
        new TransferAmountRetrofit(new TransferAmountRetrofit.TransferAmountReceiver() {
            @Override
            public void transferringAmountFailed(Throwable t) {
                // On failure the error goes to ErrorProcessUtil and the notification stays stored.
                ErrorProcessUtil.processException(getActivityForErrorProcessing(TransferRequestActionHandler.this),t,true,null);
            }

            @Override
            public void transferringAmountSucceed() {
                // The toast is skipped while the activity is finishing, but the deletion below
                // runs in both cases.
                if(!getActivityForFinishCheck(TransferRequestActionHandler.this).isFinishing()){
                    Toast.makeText(getActivityForToast(TransferRequestActionHandler.this),getActivityForResources(TransferRequestActionHandler.this).getResources().getString(R.string.transfer_amount),Toast.LENGTH_SHORT).show();}
                // Deletes by the notificationId stored in handleAction, read when the callback
                // fires.
                NotificationStore.getInstance(getActivityForStore(TransferRequestActionHandler.this)).deleteNotification(getNotificationIdForDelete(TransferRequestActionHandler.this));
            }
        },activity,amountRequest.getSenderId(),
                amountRequest.getRequestorContactNo(), (int) amountRequest.getAmount(),
                amountRequest.getReason(), amountRequest.getRequestorName(),
                amountRequest.getCountryCode(), amountRequest.getRequestorId(), type);
    }

    // Accessors used by the transfer callback and the reject listener.
    public static AppCompatActivity getActivityForRejectDialog(TransferRequestActionHandler handler) {
        return handler.activity;
    }

    public static int getNotificationIdForReject(TransferRequestActionHandler handler) {
        return handler.notificationId;
    }

    public static AppCompatActivity getActivityForRejectStore(TransferRequestActionHandler handler) {
        return handler.activity;
    }

    public static QuickRideFragment getFragmentForReject(TransferRequestActionHandler handler) {
        return handler.fragment;
    }

    public static AppCompatActivity getActivityForFinishCheck(TransferRequestActionHandler handler) {
        return handler.activity;
    }

    public static AppCompatActivity getActivityForToast(TransferRequestActionHandler handler) {
        return handler.activity;
    }

    public static AppCompatActivity getActivityForResources(TransferRequestActionHandler handler) {
        return handler.activity;
    }

    public static int getNotificationIdForDelete(TransferRequestActionHandler handler) {
        return handler.notificationId;
    }

    public static AppCompatActivity getActivityForStore(TransferRequestActionHandler handler) {
        return handler.activity;
    }

    public static AppCompatActivity getActivityForErrorProcessing(TransferRequestActionHandler handler) {
        return handler.activity;
    }
}
