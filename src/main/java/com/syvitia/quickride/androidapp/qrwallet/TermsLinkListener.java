package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

/**
 * Terms link of the activation sheet: every click shows the wallet terms page in a new web view
 * dialog.
 */
public final class TermsLinkListener extends OnSingleClickListener {
    public final AppCompatActivity activity;

    public TermsLinkListener(AppCompatActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        new WebViewDialog(activity, null, null, null, null, QRWalletFragment.TERMS_CONDITIONS, "Terms and Conditions", null).show();
    }
}
