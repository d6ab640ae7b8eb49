package com.syvitia.quickride.androidapp.qrwallet;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Clicks of the wallet home. Kind 0: the amount row puts the cursor in the amount field and opens
 * the keyboard. Kind 1: the action bar's back button leaves the screen.
 */
public final class QRWalletClickListener implements View.OnClickListener {
    public final QRWalletFragment fragment;
    public final int kind;

    public QRWalletClickListener(QRWalletFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            fragment.activity.onBackPressed();
            return;
        }
        fragment.binding.moneyInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(fragment.binding.moneyInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
