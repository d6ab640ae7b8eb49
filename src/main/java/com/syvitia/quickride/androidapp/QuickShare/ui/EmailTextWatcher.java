package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.qrwallet.QRWalletModalDialog;
import com.syvitia.quickride.databinding.QrWalletCardActivationDialogBinding;

/**
 * Email field of the card activation sheet: every change re-colours the proceed button.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final AppCompatActivity context;
    public final QrWalletCardActivationDialogBinding binding;

    public EmailTextWatcher(AppCompatActivity context, QrWalletCardActivationDialogBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // only the finished text matters
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // only the finished text matters
    }

    @Override
    public void afterTextChanged(Editable editable) {
        QRWalletModalDialog.updateProceedButtonBackground(context, binding);
    }
}
