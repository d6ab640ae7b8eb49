/*
 * Receives the result of a carpool subscription purchase. On success it puts the returned details
 * in a Bundle and navigates the current home activity to the subscription-successful screen. On
 * error code 8031 it asks whether to buy again; if the user accepts, it reopens the payment dialog
 * with a fresh listener of this same class, so the retry gets identical handling. Every other
 * error goes to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.result.QuickRideException;

public final class CarpoolSubscriptionListener implements RetrofitResponseListener {

    /**
     * Supplies the activity for dialogs and errors, and the binding's view model for a repeated
     * purchase.
     */
    public final ConfirmYourCarpoolSubscriptionFragment fragment;

    public CarpoolSubscriptionListener(ConfirmYourCarpoolSubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object data) {
        // A null result is ignored, so no navigation happens.
        UserSubscriptionDetails userSubscriptionDetails = (UserSubscriptionDetails) data;
        if (userSubscriptionDetails != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("UserSubscriptionDetails", userSubscriptionDetails);
            // The screen is taken from the application's current activity, and this cast requires
            // it to be a QuickRideHomeActivity.
            QuickRideHomeActivity activity = (QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity();
            activity.navigate(R.id.action_global_subscriptionSuccessfulFragment, bundle);
        }
    }

    @Override
    public void failed(Throwable error) {
        // Expects every error handed here to be a QuickRideException that carries an error code.
        QuickRideException quickRideException = (QuickRideException) error;
        // 8031: the user already has a subscription
        if (quickRideException.getError().getErrorCode() == 8031) {
            QuickRideModalDialog.displayNextStepAlertDialog(fragment.activity, null,
                    "You already have advance Subscription. Do You want to purchase again?", null, "Purchase", "Cancel",
                    new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // The true flag is passed only on this repurchase path, after the user
                            // has confirmed.
                            fragment.binding.getViewmodel().openPaymentDialog(true, new CarpoolSubscriptionListener(fragment));
                        }
                        // Cancel leaves the user on the current screen and does nothing else.
                        @Override
                        public void doSecondaryAction() {
                        }
                        @Override
                        public void handleCheckBox(boolean isDontShowAgainChecked) {
                        }
                    }, true, false);
        } else {
            ErrorProcessUtil.processException(fragment.activity, error, false, null);
        }
    }
}
