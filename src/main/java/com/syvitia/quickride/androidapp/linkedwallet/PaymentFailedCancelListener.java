/*
 * When the payment-failed sheet is cancelled, the static isDialogShowing flag is reset and the
 * soft keyboard is closed. The keyboard is hidden through InputMethodManager using the window
 * token of whichever view has focus in the activity.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Cancelling the payment-failed sheet: clears its guard and hides the keyboard opened for the amount.
 */
public final class PaymentFailedCancelListener implements DialogInterface.OnCancelListener {
    public final AppCompatActivity activity;

    public PaymentFailedCancelListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        LinkedWalletModalDialog.isDialogShowing = false;
        // Both checks are needed: hiding the keyboard needs a focused view's window token, and
        // getCurrentFocus() is called again on the next line.
        if (activity != null && activity.getCurrentFocus() != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
