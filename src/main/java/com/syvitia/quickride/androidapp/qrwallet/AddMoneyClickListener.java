/*
 * Validates the amount typed in the add-money sheet's binding, closes the sheet and navigates the
 * host QuickRideHomeActivity to the add-money fragment with the amount and transaction id in the
 * arguments.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.QrWalletAddMoneyDialogBinding;

/**
 * "Proceed" on the add-money sheet: the sheet closes and the add-money screen opens with the
 * entered amount for the transaction.
 */
public final class AddMoneyClickListener implements View.OnClickListener {
    public final QrWalletAddMoneyDialogBinding binding;
    public final AppCompatActivity context;
    public final String transactionId;
    public final BottomSheetDialogue dialog;
    public final QRWalletActivationView.QrWalletActivatedReceiver receiver;

    public AddMoneyClickListener(QrWalletAddMoneyDialogBinding binding, AppCompatActivity context, String transactionId, BottomSheetDialogue dialog,
                                 QRWalletActivationView.QrWalletActivatedReceiver receiver) {
        this.binding = binding;
        this.context = context;
        this.transactionId = transactionId;
        this.dialog = dialog;
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        // StringUtil.extractAmountFromText parses the text; zero or a negative result sets an
        // error on the field and leaves the sheet open.
        double amount = StringUtil.extractAmountFromText(String.valueOf(binding.editMoney.getText()));
        if (amount <= 0) {
            binding.editMoney.setError(context.getString(R.string.enter_valid_amount));
            return;
        }
        // The sheet is dismissed before navigating; the navigation below casts context to
        // QuickRideHomeActivity, so any other activity type throws ClassCastException after the
        // sheet has closed.
        dialog.dismiss();
        Bundle extras = new Bundle();
        // The amount travels as a string from String.valueOf(double), so 250 becomes "250.0".
        extras.putString(LinkedWalletModalDialog.REQUIRED_AMOUNT_FOR_RIDE, String.valueOf(amount));
        extras.putString("TRANSACTION_ID", transactionId);
        ((QuickRideHomeActivity) context).navigate(R.id.action_global_qrWalletAddMoneyFragment, extras);
    }
}
