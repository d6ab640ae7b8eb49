package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.GsonUtils;

/**
 * "Pay" on the pay-to-request sheet for a wallet without a UPI app: pays through the payment link
 * when the server offered one, otherwise sends a UPI collect request for the order.
 */
public final class LinkedWalletPayClickListener implements View.OnClickListener {
    public final QuickRideException error;
    public final AppCompatActivity activity;
    public final BottomSheetDialog bottomSheetDialog;
    public final AppCompatActivity hostActivity;
    public final boolean isFromIntentFlowOptions;
    public final String orderId;
    public final LinkedWallet linkedWallet;
    public final double amount;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final String passengerRideId;
    public final Ride ride;

    public LinkedWalletPayClickListener(QuickRideException error, AppCompatActivity activity, BottomSheetDialog bottomSheetDialog, AppCompatActivity hostActivity,
                                        boolean isFromIntentFlowOptions, String orderId, LinkedWallet linkedWallet, double amount,
                                        QuickRideModalDialog.ModelDialogActionListener actionListener, String passengerRideId, Ride ride) {
        this.error = error;
        this.activity = activity;
        this.bottomSheetDialog = bottomSheetDialog;
        this.hostActivity = hostActivity;
        this.isFromIntentFlowOptions = isFromIntentFlowOptions;
        this.orderId = orderId;
        this.linkedWallet = linkedWallet;
        this.amount = amount;
        this.actionListener = actionListener;
        this.passengerRideId = passengerRideId;
        this.ride = ride;
    }

    @Override
    public void onClick(View view) {
        if (LinkedWalletModalDialog.isPayThroughPaymentLink(error.getError().getExtraInfo())) {
            PaymentLinkData paymentLinkData = (PaymentLinkData) GsonUtils.getObjectFromJSONText(PaymentLinkData.class,
                    (String) error.getError().getExtraInfo().get("PaymentLinkData"));
            LinkedWalletModalDialog.payThroughPaymentLinkForRide(activity, paymentLinkData, new RetrofitResponseListener<Void>() {
                @Override
                public void success(Void data) {
                    LinkedWalletModalDialog.dismissDialog(hostActivity, bottomSheetDialog);
                    if (actionListener != null) {
                        actionListener.doPrimaryAction();
                    }
                }

                @Override
                public void failed(Throwable throwable) {
                    ErrorProcessUtil.processException(activity, throwable, false, null);
                }
            });
            return;
        }
        new InitiateUpiPaymentForOrderRetrofit(orderId, Long.parseLong(SessionManager.getInstance().getUserId()), linkedWallet.getType(), amount, activity,
                new UpiPaymentReceiver(actionListener, activity, orderId, passengerRideId, ride, linkedWallet, hostActivity, bottomSheetDialog, isFromIntentFlowOptions));
    }
}
