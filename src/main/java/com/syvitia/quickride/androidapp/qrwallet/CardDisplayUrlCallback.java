/*
 * Receives the card security info requested from the card details screen. In both outcomes it
 * closes the progress dialog that screen opened. On success it opens the returned URL in a
 * WebViewDialog titled "Your Card" on the fragment's activity, and errors go to ErrorProcessUtil.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.wallet.card.CardSecurityInfo;

/**
 * Address of the page that shows the full card: opened in a web view once it arrives.
 */
public final class CardDisplayUrlCallback implements RetrofitResponseListener<CardSecurityInfo> {
    public final QRWalletCardDetailsFragment fragment;
    public final ProgressDialog progressDialog;

    public CardDisplayUrlCallback(QRWalletCardDetailsFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(CardSecurityInfo cardSecurityInfo) {
        // The progress is dismissed first, so it closes even when no card page is opened.
        progressDialog.dismiss();
        // Nothing is opened when the reply or its URL is null, or when the activity is already
        // finishing.
        if (cardSecurityInfo == null || cardSecurityInfo.getUrl() == null || fragment.appCompatActivity.isFinishing()) {
            return;
        }
        new WebViewDialog(fragment.appCompatActivity, null, null, null, null, cardSecurityInfo.getUrl(), "Your Card", null).show();
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        ErrorProcessUtil.processException(fragment.appCompatActivity, error, false, null);
    }
}
