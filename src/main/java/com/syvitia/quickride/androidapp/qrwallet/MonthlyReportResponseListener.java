package com.syvitia.quickride.androidapp.qrwallet;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

/**
 * Result of asking for the wallet statement: the progress closes; once sent, the user is told
 * to look in the mailbox and the screen is left.
 */
public final class MonthlyReportResponseListener implements RetrofitResponseListener<Void> {
    public final GenerateMonthlyReportFragment fragment;
    public final ProgressDialog progressDialog;

    public MonthlyReportResponseListener(GenerateMonthlyReportFragment fragment, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void success(Void data) {
        progressDialog.dismiss();
        Toast.makeText(fragment.activity, R.string.wallet_statement_sent, Toast.LENGTH_LONG).show();
        fragment.navigateUp();
    }

    @Override
    public void failed(Throwable error) {
        progressDialog.dismiss();
        ErrorProcessUtil.processException(fragment.activity, error, false, null);
    }
}
