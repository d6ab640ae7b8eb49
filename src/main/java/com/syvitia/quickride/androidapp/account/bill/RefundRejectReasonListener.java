/*
 * Handles the reason typed into a reject-reason dialog for a refund request by sending a rejection
 * through TransferRequestRejectRetrofit with the request's user ids, reference id and that reason.
 * On success it removes the stored refund notification for the same reference and closes the
 * display fragment. On failure it passes the exception to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.account.transfer.TransferRequestRejectRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RefundRequest;

public final class RefundRejectReasonListener implements QuickRideModalDialog.RideRejectReasonAlertDialogListener {

    /**
     * Supplies the from-user, to-user and reference ids for the rejection, and the reference id
     * again when removing the notification.
     */
    public final RefundRequest request;
    public final RefundRequestDisplayFragment fragment;

    public RefundRejectReasonListener(RefundRequestDisplayFragment fragment, RefundRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public void reasonGiven(String rejectReason) {
        new TransferRequestRejectRetrofit(fragment.activity, request.getFromUserId(), request
                .getToUserId(), rejectReason, request.getRefId(), false, true, new TransferRequestRejectRetrofit.TransferRequestListner() {
            @Override
            public void transferSuccess() {
                NotificationStore.getInstance(fragment.activity)
                        .removeOldNotificationOfSameGroupNameAndGroupType("REFUND_REQUEST", "Refund",
                                request.getRefId());
                // The flag is set before onBackPressed runs, so the fragment already holds it
                // while back handling runs.
                fragment.finishOnBack = true;
                fragment.activity.onBackPressed();
            }

            @Override
            public void transferFailed(Throwable ex) {
                ErrorProcessUtil.processException(fragment.activity, ex, true, null);
            }
        });
    }

    /**
     * Cancelling sends nothing and leaves the refund request and its notification as they are.
     */
    @Override
    public void userCancelled() {

    }
}
