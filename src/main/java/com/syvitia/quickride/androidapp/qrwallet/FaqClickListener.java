package com.syvitia.quickride.androidapp.qrwallet;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.WebViewDialog;

/**
 * FAQ link of the wallet home: every click shows the wallet FAQ page in a new web view dialog.
 */
public final class FaqClickListener extends OnSingleClickListener {
    public final QRWalletFragment fragment;

    public FaqClickListener(QRWalletFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View view) {
        new WebViewDialog(fragment.activity, null, null, null, null, QRWalletFragment.HELP_WEB_LINK, "FAQ's", null).show();
    }
}
