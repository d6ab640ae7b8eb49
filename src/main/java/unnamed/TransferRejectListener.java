/*
 * Handles the reject-reason dialog for a money transfer request. When a reason is entered, it
 * sends the rejection, deletes the matching notification and navigates to the notifications
 * screen; cancelling does nothing.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.notification.TransferRequestActionHandler;
import com.syvitia.quickride.androidapp.account.transfer.TransferRequestRejectRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class TransferRejectListener implements QuickRideModalDialog.RideRejectReasonAlertDialogListener {
    public final TransferRequestActionHandler actionHandler;

    @Override
    public final void reasonGiven(String enteredReason) {
        TransferRequestActionHandler handler = actionHandler;
        // The request object is created and not kept; its constructor receives the requester and
        // sender ids from the pending request plus the entered reason.
        new TransferRequestRejectRetrofit(TransferRequestActionHandler.getActivityForRejectDialog(handler), handler.amountRequest.getRequestorId(), handler.amountRequest.getSenderId(), enteredReason, null, true, false, null);
        // The notification is deleted before navigation, so the notifications screen opens without
        // it.
        NotificationStore.getInstance(TransferRequestActionHandler.getActivityForRejectStore(handler)).deleteNotification(TransferRequestActionHandler.getNotificationIdForReject(handler));
        TransferRequestActionHandler.getFragmentForReject(handler).navigate(R.id.action_global_notificationsFragment, 0);
    }

    @Override
    public final void userCancelled() {
    }

    public TransferRejectListener(TransferRequestActionHandler transferRequestActionHandler) {
        actionHandler = transferRequestActionHandler;
    }
}
