package com.syvitia.quickride.androidapp.qrwallet;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.databinding.QrWalletCardActivationDialogBinding;

/**
 * Date-of-birth field of the card activation sheet: every change re-colours the proceed button.
 */
public final class DobTextWatcher implements TextWatcher {
    public final AppCompatActivity context;
    public final QrWalletCardActivationDialogBinding binding;

    public DobTextWatcher(AppCompatActivity context, QrWalletCardActivationDialogBinding binding) {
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
