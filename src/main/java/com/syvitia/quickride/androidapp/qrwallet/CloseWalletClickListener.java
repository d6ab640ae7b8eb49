/*
 * Click listener that moves from the wallet settings screen to the wallet closing screen through
 * the fragment's navigate helper.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;

/**
 * "Close wallet" row of the settings screen: opens the closing screen.
 */
public final class CloseWalletClickListener implements View.OnClickListener {
    public final QRWalletSettingsFragment fragment;

    public CloseWalletClickListener(QRWalletSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The closing screen gets an empty Bundle, so no arguments reach it.
        fragment.navigate(R.id.action_qrWalletSettingsFragment_to_qrWalletClosingFragment, new Bundle(), 0);
    }
}
