package com.syvitia.quickride.androidapp.qrwallet;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;

/**
 * "Monthly report" on the transactions screen: opens the screen that e-mails a statement.
 */
public final class MonthlyReportClickListener implements View.OnClickListener {
    public final QrWalletTransactionsFragment fragment;

    public MonthlyReportClickListener(QrWalletTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigate(R.id.action_qrWalletTransactionsFragment_to_generateMonthlyReportFragment, new Bundle(), 0);
    }
}
