/*
 * Click handler that starts a UPI intent payment from an open dialog. When an order id is already
 * known, it goes straight to LinkedWalletModalDialog.navigateToUpiIntentActivity. Without one, it
 * first asks CreateOrderForAmountRetrofit to create an order for the amount, then continues in the
 * success callback with the returned id. Both paths then dismiss the dialog. Because
 * triggerPrimaryAction is always true, both paths also run the action listener's primary action
 * whenever a listener was supplied. Order creation failure closes the dialog and reports the
 * error, with no navigation.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.ArrayList;
import java.util.List;

public final class UpiPaymentClickListener implements View.OnClickListener {
    public final String orderId;
    /**
     * Amount in paise. It is passed unchanged to the UPI screen but divided by 100 for order
     * creation.
     */
    public final int amountPaise;
    public final List rideIds;
    public final String purpose;
    public final AppCompatActivity activity;
    public final String note;
    public final LinkedWallet wallet;
    public final String rideId;
    public final boolean autoNavigate;
    public final Dialog dialog;
    public final boolean triggerPrimaryAction;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;

    @Override
    public final void onClick(View view) {
        String orderId = this.orderId;
        if (orderId == null) {
            // Integer division drops the paise part. For example, 25050 is sent to order creation
            // as "250", while the UPI screen still receives 25050.
            new CreateOrderForAmountRetrofit(SessionManager.getInstance().getUserId(), String.valueOf(this.amountPaise / 100), this.rideIds, this.purpose, this.activity, new CreateOrderForAmountRetrofit.CreateOrderForAmountReceiver() {
                @Override
                public final void failed(Throwable exception) {
                    UpiPaymentClickListener listener = UpiPaymentClickListener.this;
                    // The dialog is closed before the error is processed. Neither navigation nor
                    // the primary action happens on this path.
                    listener.dialog.dismiss();
                    ErrorProcessUtil.processException(listener.activity, exception, false, null);
                }

                @Override
                public final void success(String createdOrderId) {
                    UpiPaymentClickListener listener = UpiPaymentClickListener.this;
                    // The wallet must be non-null here, because its mobile number is read without
                    // a check. String.valueOf turns a null rideId into the text "null" instead of
                    // failing.
                    LinkedWalletModalDialog.navigateToUpiIntentActivity(createdOrderId, listener.activity, listener.amountPaise, listener.note, listener.wallet.getMobileNo(), null, String.valueOf(listener.rideId), listener.autoNavigate, false, null);
                    listener.dialog.dismiss();
                    if (listener.triggerPrimaryAction) {
                        QuickRideModalDialog.ModelDialogActionListener actionListener = listener.actionListener;
                        if (actionListener != null) {
                            actionListener.doPrimaryAction();
                        }
                    }
                }
            });
        } else {
            // Same sequence as the success callback above, in the same order: navigate first, then
            // dismiss, then run the primary action.
            LinkedWalletModalDialog.navigateToUpiIntentActivity(orderId, this.activity, this.amountPaise, this.note, this.wallet.getMobileNo(), null, String.valueOf(this.rideId), this.autoNavigate, false, null);
            this.dialog.dismiss();
            if (this.triggerPrimaryAction) {
                QuickRideModalDialog.ModelDialogActionListener actionListener = this.actionListener;
                if (actionListener != null) {
                    actionListener.doPrimaryAction();
                }
            }
        }
    }

    /**
     * autoNavigate and triggerPrimaryAction are fixed to true in this constructor. Only the
     * listener argument decides whether a primary action runs.
     */
    public UpiPaymentClickListener(String orderId, int amountPaise, final ArrayList rideIds, String purpose, AppCompatActivity activity, String note, LinkedWallet wallet, String rideId, Dialog dialog, final QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener) {
        super();
        this.orderId = orderId;
        this.amountPaise = amountPaise;
        this.rideIds = rideIds;
        this.purpose = purpose;
        this.activity = activity;
        this.note = note;
        this.wallet = wallet;
        this.rideId = rideId;
        this.autoNavigate = true;
        this.dialog = dialog;
        this.triggerPrimaryAction = true;
        this.actionListener = modelDialogActionListener;
    }
}
