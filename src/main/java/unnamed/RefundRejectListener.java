/*
 * Reacts to the reject-reason dialog for a refund request. Cancelling does nothing. Giving a
 * reason sends a transfer-request rejection built from the fragment's action parameters, deletes
 * the matching notification and navigates to the notifications screen.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.notification.RefundRequestToRiderResponseFragment;
import com.syvitia.quickride.androidapp.account.transfer.TransferRequestRejectRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RefundRejectListener implements QuickRideModalDialog.RideRejectReasonAlertDialogListener {
    public final RefundRequestToRiderResponseFragment fragment;

    public RefundRejectListener(RefundRequestToRiderResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void userCancelled() {
    }

    @Override
    public final void reasonGiven(String reason) {
        RefundRequestToRiderResponseFragment refundFragment = this.fragment;
        // accountid and riderId are parsed with Long.parseLong, so a missing or non-numeric value
        // throws NumberFormatException before the notification is removed or navigation happens.
        new TransferRequestRejectRetrofit(RefundRequestToRiderResponseFragment.getActivityForRejectDialog(refundFragment), Long.parseLong(refundFragment.actionParams.get("accountid")), Long.parseLong(refundFragment.actionParams.get("riderId")), reason, refundFragment.actionParams.get("passengerRideId"), false, false, null);
        NotificationStore.getInstance(RefundRequestToRiderResponseFragment.getActivityForRejectStore(refundFragment).getApplicationContext()).deleteNotification(RefundRequestToRiderResponseFragment.getNotificationIdForReject(refundFragment));
        // Navigation runs only after the notification has been deleted from the store.
        RefundRequestToRiderResponseFragment.getFragmentForReject(refundFragment).navigate(R.id.action_global_notificationsFragment, 0);
    }
}
