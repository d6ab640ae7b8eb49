/*
 * One listener serves the payment-failed sheet's action button, with the branch chosen by the
 * action name, ignoring case. The dialog closes first only when closesDialog is set. The add-money
 * branch builds a Bundle from the sheet's subtitle, the payment type and, when positive, the
 * amount parsed from the edit text, then navigates the home activity. The relink branch hands the
 * payment type to PaymentUtils. Any other name falls through to the caller's primary action.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;

/**
 * Action button of the payment-failed sheet. ADD_MONEY opens the add-money screen with the entered
 * amount, RELINK the relink flow of the wallet, RETRY (and any other action) the caller's primary
 * action.
 */
public final class PaymentFailedActionClickListener implements View.OnClickListener {
    public final String actionName;
    public final EditText amountEditText;
    public final String subTitle;
    public final String paymentType;
    public final Dialog dialog;
    public final boolean closesDialog;
    public final AppCompatActivity activity;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;

    public PaymentFailedActionClickListener(String actionName, EditText amountEditText, String subTitle, String paymentType, Dialog dialog,
                                            boolean closesDialog, AppCompatActivity activity, QuickRideModalDialog.ModelDialogActionListener actionListener) {
        this.actionName = actionName;
        this.amountEditText = amountEditText;
        this.subTitle = subTitle;
        this.paymentType = paymentType;
        this.dialog = dialog;
        this.closesDialog = closesDialog;
        this.activity = activity;
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View view) {
        // When closesDialog is false, the sheet stays open behind whatever the action opens.
        if (closesDialog) {
            dialog.dismiss();
        }
        // equalsIgnoreCase is called on the literal, so a null actionName causes no error and
        // falls to the last branch. Lower-case names such as "add_money" also match.
        if ("ADD_MONEY".equalsIgnoreCase(actionName)) {
            // The activity must be a QuickRideHomeActivity, because the navigation call below
            // casts it to that type.
            Bundle extras = new Bundle();
            extras.putString(LinkedWalletModalDialog.ADD_MONEY_DESC, subTitle);
            extras.putString("PAYMENT_TYPE", paymentType);
            // Only a positive parsed amount is passed on. For 0 or less the key is left out, and
            // the add-money screen receives no required amount.
            double amount = StringUtil.extractAmountFromText(amountEditText.getText().toString());
            if (amount > 0) {
                extras.putString(LinkedWalletModalDialog.REQUIRED_AMOUNT_FOR_RIDE, String.valueOf(amount));
            }
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_qrWalletAddMoneyFragment, extras);
        } else if ("RELINK".equalsIgnoreCase(actionName)) {
            // The payment type goes in twice, as the fourth and the last argument, alongside fixed
            // flags.
            PaymentUtils.displayWalletRelinkDialog(activity, false, false, paymentType, true, false, paymentType);
        } else if (actionListener != null) {
            // This branch covers RETRY and any other or null action name. With a null listener,
            // the tap does nothing beyond the optional dismissal.
            actionListener.doPrimaryAction();
        }
    }
}
