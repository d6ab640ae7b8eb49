package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.Ride;

/**
 * "Pay by" a UPI app wallet on the pay-to-request sheet: the UPI app is opened for the order,
 * the sheet closes and the caller's primary action runs.
 */
public final class IntentFlowPayClickListener implements View.OnClickListener {
    public final LinkedWallet linkedWallet;
    public final boolean isFromIntentFlowOptions;
    public final AppCompatActivity activity;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final String orderId;
    public final int amountInPaise;
    public final LinkedWallet payingWallet;
    public final Ride ride;
    public final String passengerRideId;
    public final boolean rideCreation;
    public final String upiProvider;
    public final AppCompatActivity hostActivity;
    public final BottomSheetDialog bottomSheetDialog;

    public IntentFlowPayClickListener(LinkedWallet linkedWallet, boolean isFromIntentFlowOptions, AppCompatActivity activity,
                                      QuickRideModalDialog.ModelDialogActionListener actionListener, String orderId, int amountInPaise,
                                      LinkedWallet payingWallet, Ride ride, String passengerRideId, boolean rideCreation, String upiProvider,
                                      AppCompatActivity hostActivity, BottomSheetDialog bottomSheetDialog) {
        this.linkedWallet = linkedWallet;
        this.isFromIntentFlowOptions = isFromIntentFlowOptions;
        this.activity = activity;
        this.actionListener = actionListener;
        this.orderId = orderId;
        this.amountInPaise = amountInPaise;
        this.payingWallet = payingWallet;
        this.ride = ride;
        this.passengerRideId = passengerRideId;
        this.rideCreation = rideCreation;
        this.upiProvider = upiProvider;
        this.hostActivity = hostActivity;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        LinkedWalletModalDialog.navigateToUpiIntentActivity(orderId, activity, amountInPaise,
                LinkedWalletUtils.getPackageNameBasedOnType(payingWallet.getType()), payingWallet.getMobileNo(), ride,
                passengerRideId, isFromIntentFlowOptions, rideCreation, upiProvider);
        LinkedWalletModalDialog.dismissDialog(hostActivity, bottomSheetDialog);
        if (actionListener != null) {
            actionListener.doPrimaryAction();
        }
    }
}
