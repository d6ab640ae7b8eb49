package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

/**
 * Terms link of the wallet home before activation: every click shows the wallet terms page
 * in a new web view dialog.
 */
public final class QRWalletTermsClickListener extends OnSingleClickListener {
    public final QRWalletFragment fragment;

    public QRWalletTermsClickListener(QRWalletFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View view) {
        new WebViewDialog(fragment.activity, null, null, null, null, QRWalletFragment.TERMS_CONDITIONS, "Terms and Conditions", null).show();
    }
}
