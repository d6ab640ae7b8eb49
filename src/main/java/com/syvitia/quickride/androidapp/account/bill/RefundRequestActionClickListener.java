/*
 * One listener class serves both buttons of the refund request screen, told apart by the action
 * code it is built with. Approval calls the refund request straight from the click. The request
 * reports back through an anonymous receiver that updates the notification store and the screen.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.RiderRefundToPassengerRetrofit;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RefundRequest;

import unnamed.ViewUtils;

/**
 * Approve (0) refunds the requested points to the passenger; once refunded, the request's
 * notification is removed and the screen closes. Reject (1) asks for a reason first, and
 * RefundRejectReasonListener rejects with it.
 */
public final class RefundRequestActionClickListener implements View.OnClickListener {
    public final RefundRequestDisplayFragment fragment;
    public final RefundRequest request;
    public final int action;

    public RefundRequestActionClickListener(RefundRequestDisplayFragment fragment, RefundRequest request, int action) {
        this.fragment = fragment;
        this.request = request;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Both paths need the activity, for the dialog or for the request, so a gone or closing
        // screen ignores the click.
        if (fragment.activity == null || fragment.activity.isFinishing()) {
            return;
        }
        // Only 1 means reject; any other action value is treated as approval.
        if (action == 1) {
            QuickRideModalDialog.showRefundRejectReasonDialog(fragment.activity, "Rider", new RefundRejectReasonListener(fragment, request));
            return;
        }
        // The requested points are refunded on behalf of the logged-in user, with the request's
        // source reference id parsed to a long and its invoice id passed along.
        new RiderRefundToPassengerRetrofit(fragment.activity, 0L, request.getPoints(), UserDataCache.getLoggedInUserUserId(),
                Long.parseLong(request.getSourceRefId()), request.getInvoiceId(), false, new RiderRefundToPassengerRetrofit.RefundAmountReceiver() {
            @Override
            public void refundSuccessful() {
                // The notification is removed before the activity check, so it goes even when the
                // screen has closed in the meantime.
                NotificationStore.getInstance(fragment.activity)
                        .removeOldNotificationOfSameGroupNameAndGroupType("REFUND_REQUEST", "Refund", request.getRefId());
                if (!fragment.activity.isFinishing()) {
                    ViewUtils.showToast(fragment.activity, R.string.refund_successful, fragment.activity, 0);
                    // The flag is set before the back press so that it is already in place when
                    // the back handling runs.
                    fragment.finishOnBack = true;
                    fragment.activity.onBackPressed();
                }
            }

            @Override
            public void refundFailed() {
                // The request stays open so that the rider can try again.
                if (!fragment.activity.isFinishing()) {
                    ViewUtils.showToast(fragment.activity, R.string.unknown_error, fragment.activity, 0);
                }
            }
        });
    }
}
