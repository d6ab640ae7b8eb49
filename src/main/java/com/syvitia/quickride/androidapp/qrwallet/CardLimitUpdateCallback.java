/*
 * Callback for the card limit change started on the card settings screen. Both outcomes close the
 * progress dialog the screen opened. Success then shows a short toast, and failure hands the error
 * to ErrorProcessUtil on the fragment's activity. The Void reply carries no data, so nothing on
 * the screen is refreshed here.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

/**
 * Result of changing the card limit: the progress closes and the user is told the outcome.
 */
public final class CardLimitUpdateCallback implements RetrofitResponseListener<Void> {
    public final QRWalletCardSettingsFragment fragment;
    public final ProgressDialog progressDialog;

    public CardLimitUpdateCallback(QRWalletCardSettingsFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(Void data) {
        // The progress is closed in both branches so it never stays on screen after the call ends.
        progressDialog.dismiss();
        Toast.makeText(fragment.appCompatActivity, R.string.card_limit_updated, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        ErrorProcessUtil.processException(fragment.appCompatActivity, error, false, null);
    }
}
